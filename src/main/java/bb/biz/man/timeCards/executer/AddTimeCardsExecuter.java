/*
 * Opens a time card and returns it. The card is stamped with the caller's finished flag and the
 * current time, then saved in the account's session. When the card names a work instruction
 * sequence, the work center is first copied from that sequence, so the card records where the step
 * is done.
 */
package bb.biz.man.timeCards.executer;

import bb.access.po.WorkOrderWorkInstructionSequence;
import bb.common.BB2TimeFactory;
import bb.common.BB2Util;
import bb.common.WorkOrderTimeCardVO;
import bb.common.WorkOrderWorkInstructionSequencePK;
import bb.common2.BB2Account;

import org.hibernate.Session;

/**
 * Clocks an employee on: stores the card as open from now; a card on a sequence works at the
 * sequence's work center.
 */
public class AddTimeCardsExecuter {

	private final WorkOrderTimeCardVO vo;

	private final boolean finished;

	private final BB2Account account;

	public AddTimeCardsExecuter(WorkOrderTimeCardVO vo, boolean finished, BB2Account account) {
		this.vo = vo;
		this.finished = finished;
		this.account = account;
	}

	public Object execute() throws Exception {
		Session session = account.getSession();
		// A null or blank sequence skips the lookup and leaves the work center as the caller set
		// it.
		if (BB2Util.isNotEmptyString(vo.getWorkInstructionSequence())) {
			WorkOrderWorkInstructionSequence sequence = session.get(WorkOrderWorkInstructionSequence.class,
					new WorkOrderWorkInstructionSequencePK(vo.getWorkOrderNumber(), vo.getWorkOrderItemNumber(),
							vo.getWorkInstructionSequence()));
			vo.setWorkCenter(sequence.getWorkCenter());
		}
		vo.setFinished(finished);
		vo.setTimeOn(BB2TimeFactory.getBB2Time());
		session.save(vo);
		return vo;
	}
}
