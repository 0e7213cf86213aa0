/*
 * Tells whether a box number is still free on a receiver by loading the receiver and scanning its
 * packing boxes for that number. Any failure, including a non-numeric box number, makes the answer
 * false instead of an exception.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.common.PfReceiverVO;
import bb.common.PrPackingBoxVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.util.Iterator;

public class PRPackingBoxNumberChecker {
	public static boolean  checkBoxNumber(final String company, final String prNumber,final String boxNumber){
		boolean ok=false;
		try {
			ok=(Boolean) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {
						public Object invoke() throws Exception {
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);
							PfReceiverVO vo=dao.getPfReceiver(prNumber);	
							// the number is usable only if no existing box of the receiver has it
							Iterator iterator = vo.getPrPackingBoxes().iterator(); 
							while (iterator.hasNext()){
								PrPackingBoxVO box= (PrPackingBoxVO) iterator.next();
								// Both sides are Integer objects compared with equals, so boxes
								// are matched by numeric value rather than by object identity.
								if(box.getPk().getPackingBoxNumber().equals(Integer.valueOf(boxNumber)))return false;
							}
							return true;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// A failed check reports the number as not usable, so a lookup that breaks never lets
			// a box be created on its result.
			return false;
		}
		
		return ok;
	}
}
