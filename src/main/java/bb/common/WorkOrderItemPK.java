/*
 * Composite key of one item within a work order. Two keys are equal when both numbers match, nulls
 * included, and hashCode combines the same two fields, so JPA and hashed collections agree.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class WorkOrderItemPK implements Serializable {

	private String workOrderNumber;

	private String workOrderItemNumber;

	public WorkOrderItemPK() {
	}

	public WorkOrderItemPK(String workOrderNumber, String workOrderItemNumber) {
		this.workOrderNumber = workOrderNumber;
		this.workOrderItemNumber = workOrderItemNumber;
	}

	@Override
	public boolean equals(Object other) {
		// Any other type, or null, is never equal.
		if (!(other instanceof WorkOrderItemPK)) {
			return false;
		}
		WorkOrderItemPK pk = (WorkOrderItemPK) other;
		return Objects.equals(workOrderNumber, pk.workOrderNumber)
				&& Objects.equals(workOrderItemNumber, pk.workOrderItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(workOrderNumber, workOrderItemNumber);
	}
}
