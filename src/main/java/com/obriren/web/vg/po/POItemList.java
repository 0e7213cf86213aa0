/*
 * Gathers the purchase order lines available to ship for a list of PO numbers and turns them into
 * POItemListResult rows. One LoginUtil.invokeInTransaction call loops over the numbers and calls
 * PurchaseOrderDao.findAvailablePOItemstoShip for each. It copies every returned item into a row,
 * so rows follow the order of poNumbers and then the order of each DAO collection.
 */
package com.obriren.web.vg.po;

import bb.access.dao.PurchaseOrderDao;
import bb.common.PurchaseOrderItemVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description PO Item List
 */

public class POItemList {
	
	public static List  getPOItemList(final String company, final List poNumbers){
		ArrayList<POItemListResult> result = new ArrayList<POItemListResult>();
		try{
			 result =  (ArrayList<POItemListResult>) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            public Object invoke()
	                    throws Exception {
	            	ArrayList<POItemListResult> all = new ArrayList<POItemListResult>();
	            	BB2Account account=BB2Account.getInstance(company);
					PurchaseOrderDao dao = new PurchaseOrderDao(account);
					
					for(Object poNumber : poNumbers){
						// Elements of poNumbers are untyped, so each is turned into a String with
						// toString before the lookup.
						Collection<PurchaseOrderItemVO> oneItems = dao.findAvailablePOItemstoShip(poNumber.toString());
						for(PurchaseOrderItemVO item: oneItems ){
							POItemListResult itemList = new POItemListResult();
							itemList.setDescription(item.getDescription());
							itemList.setPartNumber(item.getPartNumber());
							itemList.setPoItemNumber(item.getPk().getPurchaseOrderItemNumber());
							itemList.setPoNumber(item.getPk().getPurchaseOrderNumber());
							itemList.setQtyInSit(item.getSitQty());
							itemList.setQtyOrdered(item.getQuantityOrdered());
							// qtyShipped is filled from the item's quantity received.
							itemList.setQtyShipped(item.getQuantityReceived());
							itemList.setStatus(item.getStatus());
							itemList.setDateRequired(item.getDateRequired());
							// Invoice, box number and new quantity start as null. These are the
							// fields AddPRDetail later reads from POItemListResult rows to decide
							// which lines go into a receiver.
							itemList.setInvoice(null);
							itemList.setBoxNumber(null);
							itemList.setNewQty(null);
							all.add(itemList);
						}
						
					}
					
					
					return all;
	                
	            }
	        });
			
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return result;
	}
		
}
