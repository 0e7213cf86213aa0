/*
 * Adds purchase order item quantities to an existing packing box of a receiver and returns the
 * refreshed receiver. Each incoming Flex object is retyped and converted to an item result. Only
 * items whose new quantity is numeric are kept, keyed by purchase order number and item number.
 * The map goes to the executer in the same transaction, and the receiver is read back afterwards
 * so the caller sees the updated boxes.
 */
package com.obriren.web.vg.pr;

import bb.access.dao.VgDao;
import bb.biz.pur.executer.AddPrPackingBoxItemExecuter;
import bb.common.PfReceiverVO;
import bb.common.PrPackingBoxPK;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;
import com.obriren.web.vg.po.POItemListResult;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.translator.ASTranslator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class AddPrPackingBoxItems {

	public static PfReceiverVO addItemstoPRBox(final String company,final String vendorID,final List<ASObject> items,final String prNumber,final String boxNumber){
		PfReceiverVO prDetail=null;
		try {
	  prDetail = (PfReceiverVO) LoginUtil.invokeInTransaction(
        new TransactionInvoker() {


          public Object invoke() throws Exception {
        	  BB2Account account=BB2Account.getInstance(company);
        	  VgDao dao=new VgDao(account);
        	  HashMap <PurchaseOrderItemPK, BigDecimal> valueMap =new HashMap<PurchaseOrderItemPK, BigDecimal>();
        	  for(ASObject item : items){
        		  ASTranslator ast = new ASTranslator();
        		  // Setting the type name before conversion lets the translator map the untyped
        		  // AMF object onto the item result class.
        		  item.setType("com.obriren.web.vg.po.POItemListResult");
        		  POItemListResult itemResult=(POItemListResult) ast.convert(item, POItemListResult.class);  
        		  // An item whose new quantity is not numeric, such as an empty field, is skipped
        		  // without error rather than rejected.
        		  if (VgUtil.isNumFromString(itemResult.getNewQty())){
        			  BigDecimal newQty=VgUtil.getStringBigDecimal(itemResult.getNewQty());
        			  String qtyInSit=itemResult.getQtyInSit()+"";
        			  String qtyOrder=itemResult.getQtyOrdered()+"";
        			  // nothing is added if the new quantity plus what is in shipment exceeds the ordered quantity
        			  if(newQty.add(VgUtil.getStringBigDecimal(qtyInSit)).compareTo(VgUtil.getStringBigDecimal(qtyOrder))>0){
        				// A single over-limit item stops the whole batch: the executer never runs
        				// and the caller receives null. For example, ordered 10 with 6 in shipment
        				// and a new 5 gives 11, which is more than 10.
        				return null;  
        			  }
        			  valueMap.put(new PurchaseOrderItemPK(itemResult.getPoNumber(), itemResult.getPoItemNumber()), VgUtil.getStringBigDecimal(itemResult.getNewQty()));      			  
        		  }
        	  }
				AddPrPackingBoxItemExecuter ex = new AddPrPackingBoxItemExecuter(valueMap,new PrPackingBoxPK(prNumber,VgUtil.getStringInt(boxNumber)),account);
				ex.execute();
                // The receiver is read after execute, so the returned object includes the box
                // items just added.
                return dao.getPfReceiver(prNumber);
            }
        });
    } catch (Exception e) {
        e.printStackTrace();
        throw new RuntimeException(e);
    }

		return prDetail;
	}
}
