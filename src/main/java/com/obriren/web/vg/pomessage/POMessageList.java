/*
 * Lists a vendor's PO messages with one given status as POMessageVgListResult rows.
 * VgDao.findPoMessagesByStatusAndID runs inside LoginUtil.invokeInTransaction, and each returned
 * row is then cut down to comments, date, PO number, message number and status. Exceptions are
 * printed and rethrown unchecked.
 */
package com.obriren.web.vg.pomessage;

import bb.access.dao.VgDao;
import bb.common.PoMessageListResult;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

/**
 * @description get POMessage List
 *
 *
 */
public class POMessageList {
	public static List getPOMessageList(final String company, final String vendorID, final String status){
		ArrayList<POMessageVgListResult> result = new ArrayList<POMessageVgListResult>();
		ArrayList<PoMessageListResult> list = new ArrayList<PoMessageListResult>();
		try {
			list = (ArrayList<PoMessageListResult>) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            
				public Object invoke()
	                    throws Exception {
					BB2Account account=BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);

					
					// The DAO takes an array of statuses, so the single status is wrapped in a
					// one-element array.
					return dao.findPoMessagesByStatusAndID(new String[]{status}, vendorID, 0, Integer.MAX_VALUE);
	                
	            }
	        });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		for(PoMessageListResult item : list){
			POMessageVgListResult itemResult = new POMessageVgListResult();
			itemResult.setComments(item.getComments());
			itemResult.setMessageDate(item.getPoMessageDate());
			itemResult.setPo(item.getPoNumber());
			itemResult.setPoMessage(item.getPoMessageNumber());
			itemResult.setStatus(item.getStatus());
			result.add(itemResult);
		}
		
		return result;
	}
}
