/*
 * Records a vendor's response to an RFQ message in one transaction. It optionally checks a
 * validation code, prepends a timestamped reply to the message comments, and copies the vendor's
 * quoted values onto the matching items. It then appends an HTML summary to each item's comments
 * that marks changed values in red, and saves the message with status PENDING. Incoming items
 * arrive as Flex ASObject maps and are converted to RFQMessageDetailItemResult before use.
 */
package com.obriren.web.vg.rfqmessage;

import bb.access.dao.VgDao;
import bb.access.po.RequestForQuoteItem;
import bb.access.po.RfqMessage;
import bb.access.po.RfqMessageItem;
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

public class UpdateRFQMessage {
	
  
  /**
   * Returns false only when message is true and the code fails validation; otherwise it returns
   * true after saving, and any exception is printed and rethrown as a RuntimeException.
   */
  public static boolean updateRFQMessage(final String company, final String vendorID, final String messageNumber, final String validateCode, final boolean message, 
		  	final String newComment, final List<ASObject> items){

	  boolean updated = false;
	  try{
		  updated = (Boolean)
	        LoginUtil.invokeInTransaction(new TransactionInvoker() {
	            public Object invoke() throws Exception {
	                BB2Account account = BB2Account.getInstance(company);
	                VgDao vgDao = new VgDao(account);
	                boolean pass = false;
	                // Validation is skipped entirely when message is false, and the update goes
	                // ahead.
	                if(message){
	                   pass = vgDao.validateRfqMessage(messageNumber, validateCode);
	                }
					
					if(message && !pass){
						return false;
					}					
					
					RfqMessage oldPO = vgDao.getRfqMessagePO(messageNumber);
					Set<RfqMessageItem> oldItems = oldPO.getItems();
					Set<RfqMessageItem> newItems = new HashSet<RfqMessageItem>();
					
					String oldComments = oldPO.getComments();					
					
					if(BB2Util.isNotEmptyString(oldComments)){
						oldComments += "\n";
					}
					
					// New text goes before the old, so the newest reply sits on top: for old
					// comments "A" and reply "ok", the result is the header line, "ok", a blank
					// line, then "A" and a newline.
					String comments = "[At "+VgUtil.getTimeLocalString(new Date())+", "+vendorID+" Response"+"]\n"+newComment+"\n\n";	
					
					comments += oldComments == null ? "" : oldComments;
				
					oldPO.setComments(comments);					
					
					for(ASObject itemMap : items){
						ASTranslator ast = new ASTranslator();
						// Setting the type to the result class lets ASTranslator build that class
						// from the map.
						itemMap.setType("com.obriren.web.vg.rfqmessage.RFQMessageDetailItemResult");
						RFQMessageDetailItemResult itemResult = (RFQMessageDetailItemResult)ast.convert(itemMap, RFQMessageDetailItemResult.class);
						for(RfqMessageItem mItem : oldItems){							
							// Item numbers match case-insensitively, and an incoming row that
							// matches no stored item changes nothing.
							if(mItem.getPk().getItemNumber().equalsIgnoreCase(itemResult.getItemNumber())){								
								mItem.setLeadTime(itemResult.getLeadTime());
								mItem.setDelay(itemResult.getDelay());
								mItem.setFreight(itemResult.getFreight());
								mItem.setCostPerUnit(itemResult.getCostPerUnit());
								mItem.setDiscount(itemResult.getDiscount());
								mItem.setShipVia(itemResult.getShipVia());
								mItem.setTaxRate(itemResult.getTaxRate());
								mItem.getRfqItem().setDateRequired(itemResult.getDateRequired());
								
								RequestForQuoteItem rfqItem = mItem.getRfqItem();
								String costPerUnit = "";
								String discount = "";
								String taxRate = "";
								String shipVia = "";
								String freight = "";
								String leadTime = "";
								String delay = "";
								
								// Each quoted value is compared with the original request item,
								// with BigDecimals compared by compareTo so that scale is ignored:
								// a response of 10.0 against a requested 10.00 prints plain, while
								// 9.50 against 10.00 is wrapped in red font.
								if(rfqItem.getCostPerUnit().compareTo(itemResult.getCostPerUnit()) == 0){
									costPerUnit = ""+itemResult.getCostPerUnit();
								}else{
									costPerUnit = "<font color='#FF0000'>"+itemResult.getCostPerUnit()+"</font>";
								}
								
								if(rfqItem.getDiscount().compareTo(itemResult.getDiscount()) == 0){
									discount = ""+itemResult.getDiscount();
								}else{
									discount = "<font color='#FF0000'>"+itemResult.getDiscount()+"</font>";
								}
								
								if(rfqItem.getTaxRate().compareTo(itemResult.getTaxRate()) == 0){
									taxRate = ""+itemResult.getTaxRate();
								}else{
									taxRate = "<font color='#FF0000'>"+itemResult.getTaxRate()+"</font>";
								}
								
								if(rfqItem.getShipVia().equals(itemResult.getShipVia())){
									// Ship via and the free-text reply are HTML-escaped because
									// they are inserted into HTML comments.
									shipVia = ""+StringEscapeUtils.escapeHtml4(itemResult.getShipVia());
								}else{
									shipVia = "<font color='#FF0000'>"+StringEscapeUtils.escapeHtml4(itemResult.getShipVia())+"</font>";	
								}
								
								if(rfqItem.getFreight().compareTo(itemResult.getFreight()) == 0){
									freight = ""+itemResult.getFreight();
								}else{
									freight = "<font color='#FF0000'>"+itemResult.getFreight()+"</font>";
								}
								
								if(rfqItem.getLeadTime() == itemResult.getLeadTime()){
									leadTime = ""+itemResult.getLeadTime();
								}else{
									leadTime = "<font color='#FF0000'>"+itemResult.getLeadTime()+"</font>";
								}
								
								if(rfqItem.getDelay() == itemResult.getDelay()){
									delay = ""+itemResult.getDelay();
								}else{
									delay = "<font color='#FF0000'>"+itemResult.getDelay()+"</font>";
								}
								
								String newComments = mItem.getComments()+"<br><br>"+"["+"At "+VgUtil.getTimeLocalString(new Date())+", "+vendorID+" Response"+"]"+"<br>";
								newComments += StringEscapeUtils.escapeHtml4(itemResult.getNewComments())+"<br>";
								newComments += "Cost/UOM:"+costPerUnit+", "+"Disc:"+discount+", "+"Tax Rate:"+taxRate+", "
											 +"Ship Via:"+shipVia+", "+"Freight:"+freight+", "+"Lead Time:"+leadTime+", "+"Delay Days:"+delay;																
															
								mItem.setComments(newComments);								
								newItems.add(mItem);
							}
							
						}						
					}					
					
					// Only stored items matched by at least one incoming row are in the set handed
					// to the save; all other items are left out of it.
					oldPO.setItems(newItems);
					// PENDING is set on every successful update, whatever the previous status was.
					oldPO.setStatus("PENDING");
					vgDao.updateRfqMessagePO(oldPO);					
	                return true;                
	            }
	          });
	  }catch(Exception e){
		  e.printStackTrace();
		  throw new RuntimeException(e);
	  }
	  return updated;
  }
  
  
}
