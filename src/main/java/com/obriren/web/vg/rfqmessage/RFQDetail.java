/*
 * Looks up the RFQ number that a stored RFQ message belongs to, for one company account. The
 * lookup runs inside a LoginUtil transaction. Any exception is printed and rethrown wrapped in a
 * RuntimeException, so callers never have to handle a checked exception.
 */
package com.obriren.web.vg.rfqmessage;

import bb.access.dao.VgDao;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class RFQDetail {
  public static String getRFQNumber(final String company, final String messageNumber){
    String rfqNumber = null;
    try{
    	rfqNumber = (String)
        LoginUtil.invokeInTransaction(new TransactionInvoker() {
            public Object invoke() throws Exception {
            	BB2Account account = BB2Account.getInstance(company);
        		VgDao vgDao = new VgDao(account);
        		return vgDao.getRfqMessage(messageNumber).getRfqNumber();          
            }
          });
    	
    }catch(Exception e){
    	e.printStackTrace();
    	throw new RuntimeException(e);
    }      
     
    return rfqNumber;    
  } 
}
