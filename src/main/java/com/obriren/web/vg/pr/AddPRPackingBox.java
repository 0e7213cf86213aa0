package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.biz.war.executer.AddPRPackingBoxExecuter;
import bb.common.PrPackingBoxVO;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

public class AddPRPackingBox {
	
	public static PrPackingBoxVO addPRPackingBox(final String company, final String prNumber,final String boxNumber,final String dims,final String netWeight,final String gross,final String wt){
		PrPackingBoxVO pbDetail= null;
		try {
			pbDetail = (PrPackingBoxVO) LoginUtil.invokeInTransaction(
					new TransactionInvoker() {						
						public Object invoke() throws Exception {							
							BB2Account account=BB2Account.getInstance(company);
							VgDao dao=new VgDao(account);
							int weight=0;
							int grossNum=0;
							if(!VgUtil.isEmptyString(netWeight)) weight=Integer.valueOf(netWeight);
							if(!VgUtil.isEmptyString(gross)) grossNum=Integer.valueOf(gross);
							AddPRPackingBoxExecuter ex=new AddPRPackingBoxExecuter(prNumber,Integer.valueOf(boxNumber),dims,weight,grossNum,wt,account);
							return ex.execute();						
						}
					});
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return pbDetail;
		
		
	}
}
