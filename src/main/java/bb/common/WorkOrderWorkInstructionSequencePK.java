/*
 * Composite key of one work instruction sequence of a work order item, made of the work order,
 * item and sequence numbers. equals and hashCode use all three, null-safe, so keys that agree
 * field by field match in JPA lookups and hashed collections.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class WorkOrderWorkInstructionSequencePK implements Serializable {

	private String workOrderNumber;

	private String workOrderItemNumber;

	private String workInstructionSequence;

	/**
	 * JPA needs the no-argument constructor to create the key before setting its fields.
	 */
	public WorkOrderWorkInstructionSequencePK() {
	}

	public WorkOrderWorkInstructionSequencePK(String workOrderNumber, String workOrderItemNumber, String workInstructionSequence) {
		this.workOrderNumber = workOrderNumber;
		this.workOrderItemNumber = workOrderItemNumber;
		this.workInstructionSequence = workInstructionSequence;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof WorkOrderWorkInstructionSequencePK)) {
			return false;
		}
		WorkOrderWorkInstructionSequencePK pk = (WorkOrderWorkInstructionSequencePK) other;
		return Objects.equals(workOrderNumber, pk.workOrderNumber)
				&& Objects.equals(workOrderItemNumber, pk.workOrderItemNumber)
				&& Objects.equals(workInstructionSequence, pk.workInstructionSequence);
	}

	@Override
	public int hashCode() {
		return Objects.hash(workOrderNumber, workOrderItemNumber, workInstructionSequence);
	}
}
