/*
 * Reads returns to vendor through the account's session: one RTV by number, optionally with its
 * items loaded, or one row per item of a vendor's RTVs, paged.
 */
package bb.access.dao;

import bb.common.ReturnToVendorByDateListResult;
import bb.common.ReturnToVendorVO;
import bb.common2.BB2Account;

import java.util.ArrayList;

import org.hibernate.Hibernate;

/**
 * Returns to vendor (RTVs) and their items.
 */
public class RtvDao {

	private final BB2Account account;

	public RtvDao(BB2Account account) {
		this.account = account;
	}

	public ReturnToVendorVO getReturnToVendorByRtvNumber(String rtvNumber, boolean withItems) {
		ReturnToVendorVO rtv = account.getSession().get(ReturnToVendorVO.class, rtvNumber);
		// Forces the items collection to load while the session is open, so callers can read it
		// later. Without withItems the collection is left as Hibernate maps it.
		if (rtv != null && withItems) {
			Hibernate.initialize(rtv.getItems());
		}
		return rtv;
	}

	/** the items in that status of the vendor's RTVs, newest first */
	public ArrayList<ReturnToVendorByDateListResult> findRTVItemsListbyVendorID(String vendorId, String status, int firstIndex, int maxLength) {
		// Items are joined to their RTV header through the RTV number in the item key. The status
		// filters the item's status, while the vendor comes from the header. Sorting by date, then
		// RTV number, then item number keeps page boundaries stable. The result is copied into an
		// ArrayList.
		return new ArrayList<ReturnToVendorByDateListResult>(account.getSession().createQuery(
				"select new bb.common.ReturnToVendorByDateListResult(i.pk, r.rtvDate, r.buyer, i.partNumber, i.description,"
						+ " i.ncrNumber, i.poNumber, i.quantity, i.dateRequired, i.status)"
						+ " from ReturnToVendorItem i, ReturnToVendor r"
						+ " where r.rtvNumber = i.pk.returnToVendorNumber and r.vendorId = :vendorId and i.status = :status"
						+ " order by r.rtvDate desc, i.pk.returnToVendorNumber, i.pk.returnToVendorItemNumber", ReturnToVendorByDateListResult.class)
				.setParameter("vendorId", vendorId).setParameter("status", status)
				.setFirstResult(firstIndex).setMaxResults(maxLength).list());
	}
}
