/*
 * Reads purchase orders and their items through the account's session. Open orders come back as
 * paged summary rows. A batch of PO numbers maps to their item lists in one query. Items still to
 * ship are chosen by ordered less received less in-shipment quantity (sitQty), which
 * VgDao.refreshShipment keeps up to date.
 */
package bb.access.dao;

import bb.access.po.PurchaseOrderItem;
import bb.common.PurchaseOrderItemPK;
import bb.common.PurchaseOrderItemVO;
import bb.common.PurchaseOrderListResult;
import bb.common.PurchaseOrderVO;
import bb.common2.BB2Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purchase orders and their items.
 */
public class PurchaseOrderDao {

	private final BB2Account account;

	public PurchaseOrderDao(BB2Account account) {
		this.account = account;
	}

	// ---- purchase orders

	public List<PurchaseOrderListResult> findOpenPOByAddressId(String addressId, int firstIndex, int maxLength) {
		// An empty prefix makes the like pattern just "%", so every open purchase order of the
		// address matches.
		return findOpenPurchaseOrderByAddressId("", addressId, firstIndex, maxLength);
	}

	/** the vendor's open purchase orders whose number starts with startWith */
	public List<PurchaseOrderListResult> findOpenPurchaseOrderByAddressId(String startWith, String addressId, int firstIndex, int maxLength) {
		// The status is always bound to "OPEN", and the prefix gets "%" added. For example,
		// startWith "PO12" becomes "PO12%", which matches PO123 but not PO212.
		return account.getSession().createQuery("select new bb.common.PurchaseOrderListResult(p.poNumber, p.vendorSO, p.poDate, "
				+ "p.acknowledgeDate, p.buyerName, p.status, p.comments) from PurchaseOrder p where p.vendorId = :addressId "
				+ "and p.status = :status and p.poNumber like :startWith order by p.poNumber", PurchaseOrderListResult.class)
				.setParameter("addressId", addressId).setParameter("status", "OPEN").setParameter("startWith", startWith + "%").setFirstResult(firstIndex)
				.setMaxResults(maxLength).list();
	}

	public PurchaseOrderVO getPurchaseOrderByPoNumber(String poNumber) {
		return account.getSession().get(PurchaseOrderVO.class, poNumber);
	}

	/** PO number to the list of its items */
	public Map<String, List<PurchaseOrderItem>> findPurchaseOrderItemsByPoNumbers(String[] poNumbers) {
		// Each requested number gets an empty list first, so numbers with no items still appear in
		// the map. The lookup in the loop below also always finds a list, because the query only
		// returns items of these numbers. A number given twice gives a single entry.
		Map<String, List<PurchaseOrderItem>> result = new HashMap<String, List<PurchaseOrderItem>>();
		for (String poNumber : poNumbers) {
			result.put(poNumber, new ArrayList<PurchaseOrderItem>());
		}
		List<PurchaseOrderItem> items = account.getSession().createQuery("from PurchaseOrderItem i "
				+ "where i.pk.purchaseOrderNumber in (:poNumbers) order by i.pk.purchaseOrderItemNumber", PurchaseOrderItem.class)
				.setParameterList("poNumbers", poNumbers).list();
		// Items arrive in item-number order across all POs, so each PO's list keeps that order.
		for (PurchaseOrderItem item : items) {
			result.get(item.getPk().getPurchaseOrderNumber()).add(item);
		}
		return result;
	}

	// ---- items to ship

	/** the PO's items with quantity left to ship: ordered less received less in shipment, above zero */
	public List<PurchaseOrderItemVO> findAvailablePOItemstoShip(String poNumber) {
		// For example, ordered 10, received 4 and in shipment 3 leaves 3, so the item is listed.
		// With 6 in shipment the remainder is 0 and the item is left out. The query has no result
		// type, so the list holds PurchaseOrderItem entities, which extend PurchaseOrderItemVO.
		return account.getSession().createQuery("from PurchaseOrderItem i where i.pk.purchaseOrderNumber = :poNumber"
				+ " and i.quantityOrdered - i.quantityReceived - i.sitQty > 0 order by i.pk.purchaseOrderItemNumber")
				.setParameter("poNumber", poNumber).list();
	}

	/**
	 * Gives null when no item has this key.
	 */
	public PurchaseOrderItem getPurchaseOrderItem(PurchaseOrderItemPK pk) {
		return account.getSession().get(PurchaseOrderItem.class, pk);
	}
}
