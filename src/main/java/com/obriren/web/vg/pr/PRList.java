/*
 * Lists receiver lines with quality data for a vendor and status, and copies each line into a list
 * result object for the client. The query runs in a transaction with offset 0 and a limit of
 * Integer.MAX_VALUE, so all matching rows are fetched in one call. The copy happens after the
 * transaction returns. Failures are printed and rethrown unchecked.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.common.PrReceiverWithQualityListResult;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class PRList {
	public static List getPRList(final String company, final String vendorID,final String status){
		ArrayList <PRListResult> result=new ArrayList<PRListResult>();
		ArrayList<PrReceiverWithQualityListResult> list=new ArrayList<PrReceiverWithQualityListResult>();
		try {
			// The cast requires the data access layer to return an ArrayList; any other List type
			// would end in a ClassCastException here.
			list = (ArrayList) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);							
							return dao.findPfReceiversWithQuality(status, vendorID, 0, Integer.MAX_VALUE);						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		// Only the fields set below reach the client; the result list has the same order and size
		// as the query result.
		for(PrReceiverWithQualityListResult item : list){
			PRListResult itemResult=new PRListResult();
			itemResult.setPrNumber(item.getPrNumber());
			itemResult.setPoNumber(item.getPoNumber());
			itemResult.setComments(item.getComments());
			itemResult.setDescription(item.getDescription());
			itemResult.setPart(item.getPart());
			itemResult.setPoItemNumber(item.getPoItemNumber());
			itemResult.setPrItemNumber(item.getPrItemNumber());
			itemResult.setQtyOrdered(item.getQtyOrdered());
			itemResult.setQtyReceived(item.getQtyReceived());
			itemResult.setQtySit(item.getQtySit());
			itemResult.setVendorSO(item.getVendorSO());
			result.add(itemResult);
			
		}
		
		
		return  result;
	}
}
