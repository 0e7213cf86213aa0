/*
 * Lists the return-to-vendor items for a vendor and status, and flattens each one into an
 * RTVListResult row. The DAO query runs inside a transaction callback using the company's account.
 * The rows it returns are then copied field by field, outside that callback.
 */
package com.obriren.web.vg.rtv;

import bb.access.dao.RtvDao;
import bb.common.ReturnToVendorByDateListResult;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class RTVList {

	public static List getRTVList(final String company, final String vendorID, final String status) {
		List<RTVListResult> result = new ArrayList<RTVListResult>();

		ArrayList<ReturnToVendorByDateListResult> list = new ArrayList<ReturnToVendorByDateListResult>();
		try {
			list = (ArrayList<ReturnToVendorByDateListResult>) LoginUtil.invokeInTransaction(new TransactionInvoker() {

				@Override
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					RtvDao dao = new RtvDao(account);

					// Offset 0 with a limit of Integer.MAX_VALUE asks for all matching rows in one
					// call.
					return dao.findRTVItemsListbyVendorID(vendorID, status, 0, Integer.MAX_VALUE);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		// Some fields come from nested keys or under other names: the part comes from the part
		// key, the RTV and item numbers come from the item key, and the ship date comes from the
		// required date.
		for (ReturnToVendorByDateListResult item : list) {
			RTVListResult itemResult = new RTVListResult();

			itemResult.setBuyer(item.getBuyer());
			itemResult.setDescription(item.getDescription());
			itemResult.setNcr(item.getNcr());
			itemResult.setPart(item.getPartPk().getPartNumber());
			itemResult.setPo(item.getPo());
			itemResult.setQty(item.getQuantity());
			itemResult.setRtv(item.getRtvItemPk().getReturnToVendorNumber());
			itemResult.setRtvDate(item.getRtvDate());
			itemResult.setRtvItem(item.getRtvItemPk().getReturnToVendorItemNumber());
			itemResult.setShipDate(item.getDateRequired());
			itemResult.setStatus(item.getRtvistatus());

			result.add(itemResult);
		}

		return result;
	}
}
