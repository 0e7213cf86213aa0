/*
 * For each card in the list, copies quantity, reject quantity and status onto the stored card with
 * the same id. Because the stored cards are loaded entities, the session writes the changes on
 * flush without a save call. Ids with no stored card are skipped, and the result is always null.
 */
package bb.biz.man.timeCards.executer;

import bb.common.WorkOrderTimeCardVO;
import bb.common2.BB2Account;

import java.util.ArrayList;

import org.hibernate.Session;

/**
 * Stores the quantities, reject quantities and statuses of open time cards; cards already closed
 * are skipped.
 */
public class BatchUpdateTimeCardsExecuter {

	private final ArrayList list;

	private final BB2Account account;

	public BatchUpdateTimeCardsExecuter(ArrayList list, BB2Account account) {
		this.list = list;
		this.account = account;
	}

	public Object execute() throws Exception {
		Session session = account.getSession();
		for (Object item : list) {
			// Every element must be a WorkOrderTimeCardVO, or this cast throws.
			WorkOrderTimeCardVO vo = (WorkOrderTimeCardVO) item;
			WorkOrderTimeCardVO card = session.get(WorkOrderTimeCardVO.class, vo.getTimeCardId());
			if (card != null) {
				card.setQuantity(vo.getQuantity());
				card.setRejectQty(vo.getRejectQty());
				card.setStatus(vo.getStatus());
			}
		}
		return null;
	}
}
