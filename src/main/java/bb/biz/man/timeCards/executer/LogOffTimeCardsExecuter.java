/*
 * Closes a time card by copying the stored card into a new time detail row that carries the
 * current time off and the hours worked. The detail is saved, the card is deleted, and the detail
 * is returned. If the caller's card is marked finished and names a sequence, that sequence is
 * marked finished as well. An id with no stored card returns null and changes nothing.
 */
package bb.biz.man.timeCards.executer;

import bb.access.po.WorkOrderItem;
import bb.access.po.WorkOrderWorkInstructionSequence;
import bb.common.BB2TimeFactory;
import bb.common.BB2Util;
import bb.common.WorkOrderItemPK;
import bb.common.WorkOrderItemTimeDetailVO;
import bb.common.WorkOrderTimeCardVO;
import bb.common.WorkOrderWorkInstructionSequencePK;
import bb.common2.BB2Account;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.hibernate.Session;

/**
 * Clocks an employee off a card: the open card becomes a closed one (time off now, the hours
 * worked); a card marked finished finishes its sequence. A card already closed is skipped.
 */
public class LogOffTimeCardsExecuter {

	private final WorkOrderTimeCardVO vo;

	private final BB2Account account;

	public LogOffTimeCardsExecuter(WorkOrderTimeCardVO vo, BB2Account account) {
		this.vo = vo;
		this.account = account;
	}

	public Object execute() throws Exception {
		Session session = account.getSession();
		// The copied values come from the stored card, and only the finished flag is read from the
		// caller's card.
		WorkOrderTimeCardVO card = session.get(WorkOrderTimeCardVO.class, vo.getTimeCardId());
		if (card == null) {
			return null;
		}
		Date timeOff = BB2TimeFactory.getBB2Time();
		WorkOrderItemTimeDetailVO detail = new WorkOrderItemTimeDetailVO();
		detail.setEmployeeId(card.getEmployeeId());
		detail.setWorkOrderNumber(card.getWorkOrderNumber());
		detail.setWorkOrderItemNumber(card.getWorkOrderItemNumber());
		detail.setWorkInstructionSequence(card.getWorkInstructionSequence());
		detail.setWorkCenter(card.getWorkCenter());
		detail.setTimeOn(card.getTimeOn());
		detail.setTimeOff(timeOff);
		// The milliseconds from time on to time off are divided by 3,600,000 and rounded half up
		// to two decimals, so 5,400,000 ms gives 1.50 hours and 100,000 ms gives 0.03.
		detail.setHours(BigDecimal.valueOf(timeOff.getTime() - card.getTimeOn().getTime())
				.divide(BigDecimal.valueOf(3600000L), 2, RoundingMode.HALF_UP));
		detail.setQty(card.getQuantity());
		detail.setReject(card.getRejectQty());
		detail.setWcActivity(card.getStatus());
		detail.setDescription(session.get(WorkOrderItem.class,
				new WorkOrderItemPK(card.getWorkOrderNumber(), card.getWorkOrderItemNumber())).getDescription());
		session.save(detail);
		session.delete(card);
		if (vo.isFinished() && BB2Util.isNotEmptyString(card.getWorkInstructionSequence())) {
			// The sequence is a loaded entity, so the session writes its finished flag on flush
			// without a save call.
			session.get(WorkOrderWorkInstructionSequence.class, new WorkOrderWorkInstructionSequencePK(
					card.getWorkOrderNumber(), card.getWorkOrderItemNumber(), card.getWorkInstructionSequence()))
					.setFinished(true);
		}
		return detail;
	}
}
