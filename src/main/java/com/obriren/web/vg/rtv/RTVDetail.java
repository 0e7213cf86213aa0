/*
 * Loads one return-to-vendor record for a company by its RTV number inside a transaction callback,
 * and rethrows any failure as an unchecked exception.
 */
package com.obriren.web.vg.rtv;

import bb.access.dao.RtvDao;
import bb.common.ReturnToVendorVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class RTVDetail {

	public static ReturnToVendorVO getRTVDetail(final String company, final String rtvNumber) {
		ReturnToVendorVO rtvDetail = null;
		try {
			rtvDetail = (ReturnToVendorVO) LoginUtil.invokeInTransaction(new TransactionInvoker() {

				@Override
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					RtvDao dao = new RtvDao(account);

					return dao.getReturnToVendorByRtvNumber(rtvNumber, true);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// Callers get either the DAO result or a RuntimeException that wraps the original
			// cause, after its stack trace has been printed.
			throw new RuntimeException(e);
		}

		return rtvDetail;
	}
}
