/*
 * Lists a vendor's non-conformance reports for one status and flattens each into an NCRListResult.
 * Only the DAO query runs inside LoginUtil.invokeInTransaction. The mapping loop runs after the
 * invoker returns, working on the NcrReportListResult objects it handed back, and failures are
 * printed and rethrown unchecked.
 */
package com.obriren.web.vg.ncr;

import bb.access.dao.NonConformanceDao;
import bb.common.NcrReportListResult;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class NCRList {
	public static List getNCRList(final String company, final String vendorID, final String status){
		ArrayList<NCRListResult> result = new ArrayList<NCRListResult>();
		// This initial list is replaced by the invoker's result, and the cast requires that result
		// to be an ArrayList.
		ArrayList<NcrReportListResult> list = new ArrayList<NcrReportListResult>();
		try {
			list = (ArrayList<NcrReportListResult>) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            
				public Object invoke()
	                    throws Exception {
					BB2Account account=BB2Account.getInstance(company);
					NonConformanceDao dao = new NonConformanceDao(account);
					
					return dao.findNCRsByVendorID(vendorID, status, 0, Integer.MAX_VALUE);
	                
	            }
	        });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Each returned row yields exactly one NCRListResult, in the DAO's order, with the part
		// reduced to its part number.
		for(NcrReportListResult item : list){
			NCRListResult itemResult = new NCRListResult();
			itemResult.setDescription(item.getPartDescription());
			itemResult.setNcr(item.getNcrNumber());
			itemResult.setNcrDate(item.getNcrDate());
			itemResult.setPart(item.getPart().getPartNumber());
			itemResult.setPo(item.getPoNumber());
			itemResult.setQtyScrap(item.getQtyScraped());
			itemResult.setQtyInspect(item.getQtyInspected());
			itemResult.setQtyReject(item.getQtyRejected());
			itemResult.setStatus(item.getStatus());
			itemResult.setRtv(item.getRtvNumber());
			result.add(itemResult);
		}
		
		return result;
	}
}
