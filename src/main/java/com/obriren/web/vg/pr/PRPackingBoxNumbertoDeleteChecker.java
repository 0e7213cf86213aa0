/*
 * Tells whether a packing box may be deleted, which is the case only when it holds no items. The
 * box is loaded in a transaction by receiver number and parsed box number. Any failure, such as a
 * non-numeric number, yields false, so a box that cannot be checked counts as not deletable.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class PRPackingBoxNumbertoDeleteChecker {
	public static boolean  checkBoxNumbertoDelete(final String company, final String prNumber,final String boxNumber){
		boolean ok=false;
		try {
			ok=(Boolean) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {
						public Object invoke() throws Exception {
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);
							PrPackingBoxVO vo=dao.getPrPackingBox(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));	
							if(vo.getPackingBoxItems().size()==0) return true;
							else return false;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return ok;

}
}
