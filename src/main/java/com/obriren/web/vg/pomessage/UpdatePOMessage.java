/*
 * Records a vendor's reply to a PO message, either accepting it or responding with changed item
 * terms, and reports whether the reply was applied. One LoginUtil.invokeInTransaction call may
 * first check a validation code, then loads the PoMessage and prepends a timestamped header and
 * the vendor's comment to its comments. For each client row matched by item number, it appends an
 * HTML summary to that item's comments. Acceptance then calls VgDao.approvePoMessage, while a
 * response copies the client's values onto the items, marks the message PENDING and saves it.
 */
package com.obriren.web.vg.pomessage;

import bb.access.dao.VgDao;
import bb.access.po.PoMessage;
import bb.access.po.PoMessageItem;
import bb.access.po.PurchaseOrderItem;
import bb.common.BB2Util;
import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.VgUtil;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.translator.ASTranslator;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.text.StringEscapeUtils;

/**
 * @description update po Message
 *
 *
 */
public class UpdatePOMessage {
	/**
	 * Returns false only when the code check fails, and every other failure surfaces as a
	 * RuntimeException.
	 */
	public static boolean updatePOMessage(final String company, final String vendorID, final String userName, final String messageNumber, final String validateCode, final boolean message, final String newComment,final List<ASObject> items,final boolean isApprove) {
		boolean updated = false;
		try {
			updated = (Boolean) LoginUtil.invokeInTransaction(new TransactionInvoker() {
				public Object invoke() throws Exception {
					BB2Account account = BB2Account.getInstance(company);
					VgDao dao = new VgDao(account);
					boolean pass = false;
					// validate the po message code
					if (message) {
						pass = dao.validatePoMessage(messageNumber, validateCode);
					}

					
					// When message is true and validatePoMessage fails, the method returns before
					// anything is loaded or changed. When message is false, validateCode is
					// ignored.
					if(message&&!pass){
						return false;
					}

					// get po message
					PoMessage oldPO = dao.getPoMessagePO(messageNumber);
					// old po message items
					Set<PoMessageItem> oldItems = oldPO.getItems();
					// new po message items
					Set<PoMessageItem> newItems = new HashSet<PoMessageItem>();
					
					String comments = "";// new po comment
					String oldComments = oldPO.getComments();
					// A non-empty old comment gets a trailing newline, and a null one becomes an
					// empty string when the two are joined.
					if (BB2Util.isNotEmptyString(oldComments)) {
						oldComments = oldComments + "\n";
					}
					
					if(isApprove){
						// For example, vendor V01 accepting with "ok" gives "[At <local time>, V01
						// Accepted]\nok\n\n" followed by the old comments, so the newest entry
						// comes first. The non-empty check always passes because the text starts
						// with "[At ".
						String newComments = "[At "
                			+ VgUtil.getTimeLocalString(new Date())
                			+ ", " + vendorID + " Accepted" + "]\n"
                			+ newComment;
						
						if (BB2Util.isNotEmptyString(newComments)) {
	                		newComments = newComments + "\n\n";
							}
						comments = newComments + (oldComments == null ? "" : oldComments);
						
					}else{
						String newComments = "[At "
		                			+ VgUtil.getTimeLocalString(new Date())
		                			+ ", " + vendorID + " Response" + "]\n"
		                			+ newComment;
						if (BB2Util.isNotEmptyString(newComments)) {
		                		newComments = newComments + "\n\n";
								}
						comments = newComments + (oldComments == null ? "" : oldComments);
					}
					
					// set po comment
					oldPO.setComments(comments);
					// Each client row is converted to POMessageDetailItemResult and compared, by
					// item number and ignoring case, against every stored message item.
					for(ASObject item : items){
						ASTranslator ast = new ASTranslator();
						item.setType("com.obriren.web.vg.pomessage.POMessageDetailItemResult");					
						
						POMessageDetailItemResult itemResult = (POMessageDetailItemResult) ast.convert(item, POMessageDetailItemResult.class);
						// Stored items that no client row matches never enter newItems, so
						// setItems below leaves them out of the message.
						for(PoMessageItem mItem : oldItems){
							// Accepting copies the stored values onto the client row, so the
							// summary shows the stored terms. Responding does the opposite,
							// writing the client's values onto the stored item and onto its PO
							// item's date required.
							if(mItem.getPk().getItemNumber().equalsIgnoreCase(itemResult.getItemNumber())){
								// set new Value		
								if(isApprove){
									itemResult.setDelay(mItem.getDelay());
									itemResult.setCostPerUnit(mItem.getCostPerUnit());
									itemResult.setDiscount(mItem.getDiscount());
									itemResult.setTaxRate(mItem.getTaxRate());
									itemResult.setShipVia(mItem.getShipVia());
									itemResult.setDateRequired(mItem.getPoItem().getDateRequired());
								}else{
									mItem.setDelay(itemResult.getDelay());
									mItem.setCostPerUnit(itemResult.getCostPerUnit());
									mItem.setDiscount(itemResult.getDiscount());
									mItem.setTaxRate(itemResult.getTaxRate());
									mItem.setShipVia(itemResult.getShipVia());
									mItem.getPoItem().setDateRequired(itemResult.getDateRequired());
								}
								
                                // display comments							
								// get old po item formation
								PurchaseOrderItem poItem = mItem.getPoItem();
								String newComments="";
								
								String costPerUnit="";
								String discount="";
								String taxRate="";
								String shipVia="";
								String delay="";
								
								// Values are compared against the linked PurchaseOrderItem, and a
								// differing one is wrapped in a red font tag. compareTo ignores
								// scale, so 5.0 against 5.00 prints plain, while stored 5 against
								// 6 prints <font color='#FF0000'>6</font>.
								if(poItem.getCostPerUnit().compareTo(itemResult.getCostPerUnit())==0){
									costPerUnit = itemResult.getCostPerUnit()+"" ;
								}else{
									costPerUnit = "<font color='#FF0000'>"+itemResult.getCostPerUnit()+"</font>";
								}
																
								if(poItem.getDiscount().compareTo(itemResult.getDiscount())==0){
									discount = itemResult.getDiscount() + "";
								}else{
									discount = "<font color='#FF0000'>"+itemResult.getDiscount()+"</font>";
								}
								
								if(poItem.getTaxRate().compareTo(itemResult.getTaxRate())==0){
									taxRate = itemResult.getTaxRate() + "";
								}else{
									taxRate = "<font color='#FF0000'>"+itemResult.getTaxRate()+"</font>";
								}
								
								// Ship Via is compared with equals and passed through escapeHtml4
								// in both branches before going into the HTML summary.
								if(poItem.getShipVia().equals(itemResult.getShipVia())){
									shipVia = StringEscapeUtils.escapeHtml4(itemResult.getShipVia()) + "";
								}else{
									shipVia  = "<font color='#FF0000'>"+StringEscapeUtils.escapeHtml4(itemResult.getShipVia())+"</font>";
								}
								
								if(poItem.getDelayDays()==itemResult.getDelay()){
									delay = itemResult.getDelay() + "";
								}else{
									delay = "<font color='#FF0000'>"+itemResult.getDelay()+"</font>";
								}
								// Both branches append the same HTML line, differing only in
								// Accepted or Response: a blank line, the timestamped header, the
								// escaped new comment, then Cost/UOM, Disc, Tax Rate, Ship Via and
								// Delay Days.
								if(isApprove){
									newComments = mItem.getComments()
							                + "<br><br>"
							                + "["
							                + "At "
							                + VgUtil.getTimeLocalString(new Date())
							                + ", " + vendorID + " Accepted" + "]<br>"
							                + StringEscapeUtils.escapeHtml4(itemResult.getNewComments())
							                + "<br>"
							                + "Cost/UOM:"
							                + costPerUnit
							                + ", "
							                + "Disc:"
							                + discount
							                + ", "
							                + "Tax Rate:"
							                + taxRate
							                + ", "
							                + "Ship Via:"
							                + shipVia
							                + ", "
							                + "Delay Days:"
							                + delay;
								}else{
									newComments = mItem.getComments()
						                + "<br><br>"
						                + "["
						                + "At "
						                + VgUtil.getTimeLocalString(new Date())
						                + ", " + vendorID + " Response" + "]<br>"
						                + StringEscapeUtils.escapeHtml4(itemResult.getNewComments())
						                + "<br>"
						                + "Cost/UOM:"
						                + costPerUnit
						                + ", "
						                + "Disc:"
						                + discount
						                + ", "
						                + "Tax Rate:"
						                + taxRate
						                + ", "
						                + "Ship Via:"
						                + shipVia
						                + ", "
						                + "Delay Days:"
						                + delay;
								}
								
								mItem.setComments(newComments);
								
								
								// newItems is a HashSet, so a stored item matched by several
								// client rows is added once.
								newItems.add(mItem);
							}
						}
					}
					// The message's item set is replaced by the matched items before either branch
					// persists.
					oldPO.setItems(newItems);
					if(isApprove){
						// Acceptance passes the trimmed, upper-cased user name to
						// approvePoMessage, and the edited oldPO is not handed to that call.
						dao.approvePoMessage(messageNumber, userName.trim().toUpperCase());						
					}else{
						// A response sets the status to PENDING and saves the whole message with
						// its new comments and items.
						oldPO.setStatus("PENDING");
						dao.updatePoMessage(oldPO);
					}
															
					
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return updated;
	}
}
