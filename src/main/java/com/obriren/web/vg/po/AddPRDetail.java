/*
 * Creates a proforma receiver for a vendor from item rows sent as Flex ASObjects, then returns the
 * stored receiver. Inside one LoginUtil.invokeInTransaction call, each row is converted to
 * POItemListResult. Rows with a numeric box number and new quantity become
 * AddProformaReceiverItemAgent entries, AddPfReceiverExecuter saves them, and VgDao reads the
 * receiver back by the returned number. Exceptions are printed and rethrown unchecked.
 */
package com.obriren.web.vg.po;

import bb.access.dao.VgDao;
import bb.biz.pur.executer.AddPfReceiverExecuter;
import bb.common.AddProformaReceiverAgent;
import bb.common.AddProformaReceiverItemAgent;
import bb.common.PfReceiverVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.translator.ASTranslator;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * @description add PR
 */
public class AddPRDetail {

	public static PfReceiverVO addPRDetail(final String company, final String vendorId, final List<ASObject> poItems){
		PfReceiverVO prDetail = null;
		try {
			prDetail =  (PfReceiverVO) LoginUtil.invokeInTransaction(new TransactionInvoker() {				
	            public Object invoke()
	                    throws Exception {
	            	BB2Account account=BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					
					AddProformaReceiverAgent agent = new AddProformaReceiverAgent();
					LinkedHashSet<AddProformaReceiverItemAgent> items = new LinkedHashSet<AddProformaReceiverItemAgent>();
					for(ASObject item : poItems){
						ASTranslator ast = new ASTranslator();
						// Tags the AMF object with the POItemListResult class name so it matches
						// the conversion target passed to ASTranslator.convert below.
						item.setType("com.obriren.web.vg.po.POItemListResult");
						
						POItemListResult itemResult = (POItemListResult) ast.convert(item, POItemListResult.class);
						// Rows whose box number or new quantity fail VgUtil.isNumFromString are
						// left out without error, and only the remaining rows reach the receiver.
						if(VgUtil.isNumFromString(itemResult.getBoxNumber())&&VgUtil.isNumFromString(itemResult.getNewQty())){
							AddProformaReceiverItemAgent itemAgent = new AddProformaReceiverItemAgent();
							itemAgent.setPackingBoxNumber(Integer.valueOf(itemResult.getBoxNumber()));
							itemAgent.setPk(new PurchaseOrderItemPK(itemResult.getPoNumber(), itemResult.getPoItemNumber()));
							// The quantity goes through Long.valueOf, so it is a whole number:
							// "12" becomes BigDecimal 12 with scale 0.
							itemAgent.setQty(BigDecimal.valueOf(Long.valueOf(itemResult.getNewQty())));
							itemAgent.setShipDate(new Date());
							// The invoice number is set only when it is non-empty, and otherwise
							// the agent keeps whatever it holds by default.
							if(!VgUtil.isEmptyString(itemResult.getInvoice())){
								itemAgent.setInvoiceNumber(itemResult.getInvoice());
							}
							items.add(itemAgent);
						}
					}
					agent.setItems(items);
					agent.setVendorId(vendorId);
					agent.setPrDate(new Date());
					// The executer returns the new receiver's number, which is then used to read
					// the saved receiver back within the same invoker.
					String prNumber = (String) new AddPfReceiverExecuter(agent, account).execute();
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
