/*
 * Reads a receiver's details and updates its shipping fields, each in its own transaction. The
 * read returns the value object from the data access layer. The update loads the persistent
 * receiver and changes only the fields for which non-empty text is supplied. Both calls rethrow
 * failures unchecked.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.access.po.PfReceiver;
import bb.common.BB2Util;
import bb.common.PfReceiverVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class PRDetail {
	public static PfReceiverVO getPRDetail(final String company, final String prNumber){
		PfReceiverVO prDetail=null;
		try {
			prDetail = (PfReceiverVO) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);							
							return dao.getPfReceiver(prNumber);						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return prDetail;
	}
	
	public static void updatePfReceiver(final String company, final String prNumber,final String shipVia,final String tracking) {
		try {
			LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);							
							PfReceiver po=dao.getPfReceiverPO(prNumber);
							// An unknown receiver number is ignored: the call returns with no
							// change and no error.
							if(po ==null) return null;
							else{
								// Blank inputs leave the stored ship-via and tracking values as
								// they are, so a caller can set one of them without clearing the
								// other.
								if(BB2Util.isNotEmptyString(shipVia)){po.setShippedVia(shipVia);}
								if(BB2Util.isNotEmptyString(tracking)){po.setTracking(tracking);}
								return null;
							}
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		
	}
}
