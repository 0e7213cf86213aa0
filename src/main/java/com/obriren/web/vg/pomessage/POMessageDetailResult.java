/*
 * Serializable holder for a PO message, its purchase order and the item rows. POMessageDetail sets
 * all three together only when both lookups returned non-null, and otherwise leaves them null.
 */
package com.obriren.web.vg.pomessage;

import bb.common.PoMessageVO;
import bb.common.PurchaseOrderVO;

import java.io.Serializable;
import java.util.List;

public class POMessageDetailResult implements Serializable {
	private PurchaseOrderVO po;
	private PoMessageVO message ;
	private List<POMessageDetailItemResult> items;
	
	
	
	
	public PoMessageVO getMessage() {
		return message;
	}
	public void setMessage(PoMessageVO message) {
		this.message = message;
	}
	public PurchaseOrderVO getPo() {
		return po;
	}
	public void setPo(PurchaseOrderVO po) {
		this.po = po;
	}
	public List<POMessageDetailItemResult> getItems() {
		return items;
	}
	public void setItems(List<POMessageDetailItemResult> items) {
		this.items = items;
	}
	
	
	
}
