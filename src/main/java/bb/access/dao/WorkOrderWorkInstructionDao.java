/*
 * Tells whether a work order item's work instruction sequence is finished, by loading it by its
 * composite key through the account's session.
 */
package bb.access.dao;

import bb.access.po.WorkOrderWorkInstructionSequence;
import bb.common.WorkOrderWorkInstructionSequencePK;
import bb.common2.BB2Account;

/**
 * The work instruction sequences of work order items.
 */
public class WorkOrderWorkInstructionDao {

	private final BB2Account account;

	public WorkOrderWorkInstructionDao(BB2Account account) {
		this.account = account;
	}

	public boolean isWorkOrderWorkInstructionSequencesFinished(WorkOrderWorkInstructionSequencePK pk) {
		WorkOrderWorkInstructionSequence sequence = account.getSession().get(WorkOrderWorkInstructionSequence.class, pk);
		// A missing sequence counts as not finished, so false covers both "unfinished" and
		// "absent".
		return sequence != null && sequence.isFinished();
	}
}
