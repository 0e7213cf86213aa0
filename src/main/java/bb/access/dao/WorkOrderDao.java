/*
 * Tells whether a work order item exists by loading it by key through the account's session.
 */
package bb.access.dao;

import bb.access.po.WorkOrderItem;
import bb.common.WorkOrderItemPK;
import bb.common2.BB2Account;

/**
 * Work orders and their items.
 */
public class WorkOrderDao {

	private final BB2Account account;

	public WorkOrderDao(BB2Account account) {
		this.account = account;
	}

	public boolean isWorkOrderItemExist(WorkOrderItemPK pk) {
		// Loads the whole item only to compare it with null.
		return account.getSession().get(WorkOrderItem.class, pk) != null;
	}
}
