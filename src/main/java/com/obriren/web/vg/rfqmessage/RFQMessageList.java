/*
 * Lists one vendor's RFQ messages that have a given status, converting each DAO row into a lighter
 * RFQMessageVgListResult that holds the date, RFQ number, message number, status and comments. The
 * query runs in one transaction, and failures are printed and rethrown as a RuntimeException.
 */
package com.obriren.web.vg.rfqmessage;

import bb.access.dao.VgDao;
import bb.common.RfqMessageListResult;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.ArrayList;
import java.util.List;

public class RFQMessageList {

  public static List getRFQMessageList(final String company, final String vendorID, final String status) {
    
    ArrayList<RFQMessageVgListResult> result = new ArrayList<RFQMessageVgListResult>(); 
    ArrayList<RfqMessageListResult> list = new ArrayList<RfqMessageListResult>(); 
    
    try{
    	list = (ArrayList)
        LoginUtil.invokeInTransaction(new TransactionInvoker() {
            public Object invoke() throws Exception {
                BB2Account account = BB2Account.getInstance(company);
        		VgDao dao = new VgDao(account);
        		// The status is wrapped in a one-element array, and 0 and Integer.MAX_VALUE are
        		// passed as the last two arguments, the widest bounds an int allows.
        		return dao.findRfqMessagesByStatusAndID(new String[]{status}, vendorID, 0, Integer.MAX_VALUE);                 
            }
          });
    }catch(Exception e){
    	e.printStackTrace();
    	throw new RuntimeException(e);
    }     
    
    for (RfqMessageListResult item : list) {
    	RFQMessageVgListResult itemResult = new RFQMessageVgListResult();
    	itemResult.setComments(item.getComments());
    	itemResult.setMessageDate(item.getRfqMessageDate());
    	itemResult.setRfq(item.getRfqNumber());
    	itemResult.setRfqMessage(item.getRfqMessageNumber());
    	itemResult.setStatus(item.getStatus());
    	result.add(itemResult);
    }
        
    return result;
  } 
 
}
