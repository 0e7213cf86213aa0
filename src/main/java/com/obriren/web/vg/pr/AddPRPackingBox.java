/*
 * Creates a packing box on a receiver inside one transaction and returns the value object that the
 * executer produces. The caller's text inputs are parsed here: blank net or gross weights become
 * zero, and the box number is parsed as an integer. Any failure, including a non-numeric box
 * number, is printed and rethrown as an unchecked exception.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.biz.war.executer.AddPRPackingBoxExecuter;
import bb.common.PrPackingBoxVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

import java.math.BigDecimal;

public class AddPRPackingBox {
	
	public static PrPackingBoxVO addPRPackingBox(final String company, final String prNumber,final String boxNumber,final String dims,final String netWeight,final String gross,final String wt){
		PrPackingBoxVO pbDetail= null;
		try {
			pbDetail = (PrPackingBoxVO) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);
							BigDecimal weight=BigDecimal.ZERO;
							BigDecimal grossNum=BigDecimal.ZERO;
							// An empty weight string is not parsed and keeps the zero default, so
							// leaving out either weight still creates the box, with 0 for that
							// weight.
							if(!VgUtil.isEmptyString(netWeight)) weight=VgUtil.getStringBigDecimal(netWeight);
							if(!VgUtil.isEmptyString(gross)) grossNum=VgUtil.getStringBigDecimal(gross);
							AddPRPackingBoxExecuter ex=new AddPRPackingBoxExecuter(prNumber,Integer.valueOf(boxNumber),dims,weight,grossNum,wt,account);
							return ex.execute();						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return pbDetail;
		
		
	}
}
