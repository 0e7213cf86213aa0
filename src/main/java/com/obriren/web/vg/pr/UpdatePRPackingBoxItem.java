/*
 * Changes the quantity of one item in a packing box after checking it against what the purchase
 * order item can still supply. The check and the update share one transaction. First the purchase
 * order item is read and the limit computed. Then the box is loaded, its item set is rebuilt with
 * the matching line's quantity replaced, and the box is handed to the executer. Returns false with
 * no change when the quantity is too large, and true after the update.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.PurchaseOrderDao;
import bb.access.dao.VgDao;
import bb.access.po.PurchaseOrderItem;
import bb.biz.pur.executer.UpdatePrPackingBoxExecuter;
import bb.common.PrPackingBoxItemPK;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;

public class UpdatePRPackingBoxItem {
	public static boolean updatePackingBoxItem(final String company, final String prNumber,final Integer boxNumber,final String poNumber,final String poItem, final String oldQty, final String qty) {		
        boolean qtyCheck= false;
        try {
			qtyCheck = (Boolean)LoginUtil.invokeInTransaction(
    		          new TransactionInvoker() {
    		            public Object invoke() throws Exception {
    		          	  BB2Account account=BB2Account.getInstance(company);
    		          	  VgDao dao=new  VgDao(account);
    		          	  PurchaseOrderDao poDao = new PurchaseOrderDao(account);
    		          	  PurchaseOrderItem poi=poDao.getPurchaseOrderItem(new PurchaseOrderItemPK(poNumber, poItem));
    		          	  // quantity still free for this item: ordered - received - in shipment elsewhere
    		          	  BigDecimal otherInSit=poi.getSitQty().subtract(VgUtil.getStringBigDecimal(oldQty));
    		          	  // For example, ordered 20, received 6 and 5 in shipment elsewhere give 9
    		          	  // available.
    		          	  BigDecimal available=poi.getQuantityOrdered().subtract(poi.getQuantityReceived()).subtract(otherInSit);
    		          	  // Only a quantity strictly above the available amount is rejected: with
    		          	  // 9 available, 9 passes and 10 returns false.
    		          	  if(VgUtil.getStringBigDecimal(qty).subtract(available).compareTo(BigDecimal.ZERO)>0) return false;
    		          	  PrPackingBoxVO old = dao.getPrPackingBox(new PrPackingBoxPK(prNumber, boxNumber));
    		          	  Iterator it = old.getPackingBoxItems().iterator();
    		          	  HashSet newItems=new HashSet();
    		          	  while(it.hasNext()){
    		          		  PrPackingBoxItemVO oldItem=(PrPackingBoxItemVO)it.next();
    		          		  // Lines are matched on the full composite key. Every line, changed
    		          		  // or not, is added to the new set, so no line is dropped.
    		          		  if( oldItem.getPk().equals(new PrPackingBoxItemPK(prNumber,boxNumber,poNumber,poItem)) ){
    		          			oldItem.setQuantity(VgUtil.getStringBigDecimal(qty));
    		          		  }
    		          		  newItems.add(oldItem);
    		          	  }
    		          	  // The rebuilt set replaces the old one, so the executer receives every
    		          	  // line with the new quantity applied.
    		          	  old.setPackingBoxItems(newItems);
    		          	  UpdatePrPackingBoxExecuter ex=new UpdatePrPackingBoxExecuter(old,account);
    		          	  ex.execute();
    		              return true;
    		        }
    		      });
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return qtyCheck;
    }
}
