/*
 * Builds the detail view of one RFQ message: the stored message, its parent request for quote, and
 * a list of per-item rows for display. The message and the RFQ are read in two separate
 * transactions, one after the other, and a failure in either is printed and rethrown as a
 * RuntimeException. The item rows are then copied from the message items and joined with the
 * requested-item data that each item points to.
 */
package com.obriren.web.vg.rfqmessage;

import bb.access.dao.RfqDao;
import bb.access.dao.VgDao;
import bb.common.RequestForQuoteVO;
import bb.common.RfqMessageItemVO;
import bb.common.RfqMessageVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RFQMessageDetail {

  public static RFQMessageDetailResult getRFQMessageDetail(final String company, final String rfqNumber, final String messageNumber) {
    RFQMessageDetailResult messageDetail = new RFQMessageDetailResult();    
    RfqMessageVO message = null;
    RequestForQuoteVO rfq = null;    
    List<RFQMessageDetailItemResult>  items = new ArrayList<RFQMessageDetailItemResult>();
    try{
    	message = (RfqMessageVO)
        LoginUtil.invokeInTransaction(new TransactionInvoker() {
            public Object invoke() throws Exception {
                BB2Account account = BB2Account.getInstance(company);
        		VgDao vgDao = new VgDao(account);        		
        		return vgDao.getRfqMessage(messageNumber);          
            }
          });
    	
    	rfq = (RequestForQuoteVO)
        LoginUtil.invokeInTransaction(new TransactionInvoker() {
            public Object invoke() throws Exception {
            	BB2Account account = BB2Account.getInstance(company);
        		RfqDao dao = new RfqDao(account);
        		return dao.getRequestForQuoteByRfqNumber(rfqNumber);        		
            }
          });       
    }catch(Exception e){
    	e.printStackTrace();
    	throw new RuntimeException(e);
    }      
    
    
    // When no message is found, no rows are built, and null entries in the message's item list are
    // skipped without adding a row.
    if(message != null){
    for (RfqMessageItemVO item : message.getItems()) {
    	RFQMessageDetailItemResult itemResult = new RFQMessageDetailItemResult();
    	if(item != null){
    		itemResult.setComments(item.getComments());
    		// The comparison is by value, so a zero of any scale, such as 0.00, is replaced by
    		// BigDecimal.ZERO, while a value such as 12.50 passes through unchanged.
    		if(BigDecimal.ZERO.compareTo(item.getCostPerUnit()) == 0){
    			itemResult.setCostPerUnit(BigDecimal.ZERO);
    		}else{
    			itemResult.setCostPerUnit(item.getCostPerUnit());
    		}
    		itemResult.setDelay(item.getDelay());
    		itemResult.setDiscount(item.getDiscount());
    		itemResult.setFreight(item.getFreight());
    		itemResult.setItemNumber(item.getPk().getItemNumber());
    		itemResult.setLeadTime(item.getLeadTime());
    		// Each row starts with an empty reply comment; the client fills it in, and
    		// UpdateRFQMessage reads it back through getNewComments.
    		itemResult.setNewComments("");
    		itemResult.setShipVia(item.getShipVia());
    		itemResult.setTaxRate(item.getTaxRate());
    		if(item.getRfqItem() != null){
    			itemResult.setDateRequired(item.getRfqItem().getDateRequired());
    			itemResult.setDescription(item.getRfqItem().getDescription());
    			itemResult.setPartNumber(item.getRfqItem().getPartNumber());
    			itemResult.setQuantity(item.getRfqItem().getQuantity());
    			itemResult.setUnit(item.getRfqItem().getUnit());
    		}
    		items.add(itemResult);
    	}
    	
    }
    }
    
    // Both the message and the RFQ must be present; otherwise the result is returned with message,
    // rfq and items left unset, even if rows were built.
    if(message !=null && rfq!=null){
	    messageDetail.setMessage(message);
	    messageDetail.setRfq(rfq);
	    messageDetail.setItems(items);
    }
    return messageDetail;
  }
	
}
