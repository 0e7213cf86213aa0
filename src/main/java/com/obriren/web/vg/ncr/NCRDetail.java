/*
 * Looks up one non-conformance report by its number for a company. The lookup runs findNcrById on
 * a NonConformanceDao built from the company's BB2Account, inside LoginUtil.invokeInTransaction.
 * Any exception is printed and rethrown as a RuntimeException.
 */
package com.obriren.web.vg.ncr;

import bb.access.dao.NonConformanceDao;
import bb.common.NonConformanceReportVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class NCRDetail {

	public static NonConformanceReportVO getNCRDetail(final String company, final String ncrNumber){
		NonConformanceReportVO ncrDetail = null;
		try {
			// The anonymous invoker reads company and ncrNumber, so both parameters must stay
			// final or effectively final.
			ncrDetail = (NonConformanceReportVO) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            public Object invoke()
	                    throws Exception {
					BB2Account account=BB2Account.getInstance(company);
					NonConformanceDao dao = new NonConformanceDao(account);
					
					
					return dao.findNcrById(ncrNumber);
	                
	            }
	        });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return ncrDetail;
	}
}
