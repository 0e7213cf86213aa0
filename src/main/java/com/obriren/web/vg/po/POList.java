/*
 * Returns the open purchase orders of one vendor as POListResult rows. The query runs through
 * PurchaseOrderDao.findOpenPOByAddressId inside LoginUtil.invokeInTransaction. The copy into
 * result rows happens after the invoker returns, and exceptions are printed and rethrown
 * unchecked.
 */
package com.obriren.web.vg.po;

import bb.access.dao.PurchaseOrderDao;
import bb.common.PurchaseOrderListResult;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description get PO List
 *
 *
 */
public class POList {

	
	public static List getPOList(final String company, final String vendorID){
		ArrayList<POListResult> result = new ArrayList<POListResult>();
		ArrayList<PurchaseOrderListResult> list = new ArrayList<PurchaseOrderListResult>();
		try {
			list = (ArrayList<PurchaseOrderListResult>) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            
				public Object invoke()
	                    throws Exception {
					BB2Account account=BB2Account.getInstance(company);
					PurchaseOrderDao dao = new PurchaseOrderDao(account);
					
					// A vendor ID that VgUtil.isEmptyString treats as empty skips the query, and
					// an empty list comes back instead.
					if(!VgUtil.isEmptyString(vendorID)){
						return dao.findOpenPOByAddressId( vendorID, 0, Integer.MAX_VALUE);
					}else{
						return new ArrayList<PurchaseOrderListResult>();
					}
	                
	            }
	        });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		for(PurchaseOrderListResult item : list){
			POListResult itemResult = new POListResult();
			itemResult.setPoNumber(item.getPoNumber());
			itemResult.setVenderSo(item.getVendorSO());
			itemResult.setPoDate(item.getPoDate());
			// requireDate is filled from the order's acknowledge date.
			itemResult.setRequireDate(item.getAcknowledgeDate());
			itemResult.setBuyer(item.getBuyerName());
			itemResult.setStatus(item.getPoStatus());
			itemResult.setComments(item.getComments());
			result.add(itemResult);
		}
		
		return result;
	}
	
}
