package bb.access.po;

import bb.common.WorkOrderWorkInstructionSequencePK;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * A step of a work order item's work instruction, done at a work center.
 */
@Entity
public class WorkOrderWorkInstructionSequence {

	@EmbeddedId
	private WorkOrderWorkInstructionSequencePK pk;

	private String workCenter;

	private boolean finished;

	public String getWorkCenter() {
		return workCenter;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}
}
