/*
 * Deletes one packing box of a receiver in a transaction. The box is first loaded by receiver
 * number and parsed box number, and the executer is then given the number taken from the loaded
 * box's key. Failures are printed and rethrown unchecked.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.biz.war.executer.DeletePRPackingBoxExecuter;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

public class DeletePRPackingBox {
	public static void deletePRPackingBox(final String company, final String prNumber,final String boxNumber) {
		try {
			LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);									
							// Because the box number is parsed before the executer is built, a
							// non-numeric number makes the call fail before any delete runs.
							PrPackingBoxVO vo=dao.getPrPackingBox(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));
							DeletePRPackingBoxExecuter ex=new DeletePRPackingBoxExecuter(prNumber,vo.getPk().getPackingBoxNumber(),account);
							return ex.execute();						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		
	}
}
