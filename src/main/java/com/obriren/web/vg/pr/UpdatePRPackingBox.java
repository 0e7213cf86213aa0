/*
 * Overwrites a packing box's dimensions, weights, weight unit and status with the given values and
 * saves it in one transaction. Unlike the receiver update, every field is replaced even when the
 * new text is empty.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.access.po.PrPackingBox;
import bb.common.PrPackingBoxPK;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

public class UpdatePRPackingBox {
	public static void updatePackingBox(final String company, final String vendorID,final String prNumber,final String boxNumber,final String dims,final String gross,final String net,final String wt, final String status) {		
        try {
			 LoginUtil.invokeInTransaction(
				        new TransactionInvoker() {
				          public Object invoke() throws Exception {
				        	  BB2Account account=BB2Account.getInstance(company);
				        	  VgDao dao=new VgDao(account);				        	  
				        	  // The persistent box is loaded rather than a value object, so the
				        	  // setters act on the same record that is passed to
				        	  // updatePrPackingBox.
				        	  PrPackingBox old = dao.getPrPackingBoxPO(new PrPackingBoxPK(prNumber,Integer.valueOf(boxNumber)));
				        	  old.setDimension(dims);
				        	  old.setGrossWeight(VgUtil.getStringBigDecimal(gross));
				        	  old.setNetWeight(VgUtil.getStringBigDecimal(net));
				        	  old.setStatus(status);
				        	  old.setWeightUnit(wt);
				        	  dao.updatePrPackingBox(old);
							  return null;
						}
				      });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
    }
}
