/*
 * Deletes a single item line from a packing box within one transaction. The line is identified by
 * receiver, box number, purchase order number and item number. Nothing is loaded beforehand: the
 * composite key goes straight to the executer, and failures are printed and rethrown unchecked.
 */
package com.obriren.web.vg.pr;

import bb.biz.pur.executer.DeletePrPackingBoxItemExecuter;
import bb.common.PrPackingBoxItemPK;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

public class DeletePRPackingBoxItem {
	public static void deletePRPackingBoxItem(final String company, final String prNumber,final String boxNumber,final String poNumber,final String poItem) {
		try {
			LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);							
							DeletePrPackingBoxItemExecuter ex=new DeletePrPackingBoxItemExecuter(new PrPackingBoxItemPK(prNumber,VgUtil.getStringInt(boxNumber), poNumber,poItem),account);
							return ex.execute();						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		
	}
}
