/*
 * Loads one packing box of a receiver, by receiver number and box number, in a transaction and
 * returns its value object. The box number string is parsed with Integer.valueOf, so non-numeric
 * input fails. That failure, like any other, is printed and rethrown unchecked.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class PackingBoxDetail {
	public static PrPackingBoxVO getPackingBoxDetail(final String company, final String prNumber,final String boxNumber){
		PrPackingBoxVO boxDetail=null;
		try {
			boxDetail = (PrPackingBoxVO) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);							
							return dao.getPrPackingBox(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return boxDetail;
	}
}
