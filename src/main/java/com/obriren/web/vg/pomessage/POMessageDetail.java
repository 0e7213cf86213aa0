/*
 * Builds the detail view of one PO message: the message, its purchase order and one
 * POMessageDetailItemResult per message item. The message comes from VgDao.getPoMessage and the
 * order from PurchaseOrderDao.getPurchaseOrderByPoNumber, each read in its own
 * LoginUtil.invokeInTransaction call. The item rows are built afterwards from the returned
 * message.
 */
package com.obriren.web.vg.pomessage;

import bb.access.dao.PurchaseOrderDao;
import bb.access.dao.VgDao;
import bb.common.PoMessageItemVO;
import bb.common.PoMessageVO;
import bb.common.PurchaseOrderVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @description get PO message detail
 *
 *
 */
public class POMessageDetail {
	
	public static POMessageDetailResult getPOMessageDetail(final String company,final String poNumber,final String messageNumber){
		POMessageDetailResult messageDetail = new POMessageDetailResult();
		
		PoMessageVO message = null;
		PurchaseOrderVO po = null;
		List<POMessageDetailItemResult> items = new ArrayList<POMessageDetailItemResult>();
		
		
		try {
			message = (PoMessageVO) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            public Object invoke()
	                    throws Exception {
	            	BB2Account account=BB2Account.getInstance(company);
					VgDao vgDao = new VgDao(account);
					
					return vgDao.getPoMessage(messageNumber);
	            }
	        });
			// Both lookups share one try block, so if the message lookup throws, this one never
			// runs.
			po = (PurchaseOrderVO) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            public Object invoke()
	                    throws Exception {
	            	BB2Account account=BB2Account.getInstance(company);
					PurchaseOrderDao dao = new PurchaseOrderDao(account);
					
					return dao.getPurchaseOrderByPoNumber(poNumber);
	            }
	        });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		if(message!=null){
			for(PoMessageItemVO item: message.getItems()){
				POMessageDetailItemResult itemResult = new POMessageDetailItemResult();
				itemResult.setComments(item.getComments());
				// A cost that compares equal to zero, such as 0.00, is replaced by
				// BigDecimal.ZERO. Any other cost passes through unchanged.
				if(BigDecimal.ZERO.compareTo(item.getCostPerUnit())==0){
					itemResult.setCostPerUnit(BigDecimal.ZERO);
				}else{
					itemResult.setCostPerUnit(item.getCostPerUnit());
				}
				
				itemResult.setDateRequired(item.getPoItem().getDateRequired());
				itemResult.setDelay(item.getDelay());
				itemResult.setDescription(item.getPoItem().getDescription());
				itemResult.setDiscount(item.getDiscount());
				// The item number comes from the message item's key, while date required,
				// description, part number, ordered quantity and unit come from its linked PO
				// item.
				itemResult.setItemNumber(item.getPk().getItemNumber());
				// New comments start empty, and UpdatePOMessage HTML-escapes and appends this
				// field when the row comes back.
				itemResult.setNewComments("");
				itemResult.setPartNumber(item.getPoItem().getPartNumber());
				itemResult.setQuantityOrdered(item.getPoItem().getQuantityOrdered());
				itemResult.setShipVia(item.getShipVia());
				itemResult.setTaxRate(item.getTaxRate());
				itemResult.setUnit(item.getPoItem().getUnit());
				items.add(itemResult);
			}
		}
		// If either lookup returned null, the result is returned with all three fields unset, even
		// when item rows were built.
		if(message!=null&&po!=null){
			messageDetail.setMessage(message);
		    messageDetail.setPo(po);
		    messageDetail.setItems(items);
		}
		return messageDetail;
	}
}
