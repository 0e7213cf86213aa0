/*
 * Serializable holder that carries one RFQ message, its request for quote and the display rows for
 * its items back to the caller, as filled in by RFQMessageDetail.getRFQMessageDetail.
 */
package com.obriren.web.vg.rfqmessage;

import bb.common.RequestForQuoteVO;
import bb.common.RfqMessageVO;

import java.io.Serializable;
import java.util.List;

public class RFQMessageDetailResult implements Serializable {
  
     private RfqMessageVO message;
     private RequestForQuoteVO rfq;
     /**
      * Stays null unless both the message and the RFQ were found.
      */
     private List<RFQMessageDetailItemResult> items;
	

	public RfqMessageVO getMessage() {
		return message;
	}


	public void setMessage(RfqMessageVO message) {
		this.message = message;
	}


	public RequestForQuoteVO getRfq() {
		return rfq;
	}


	public void setRfq(RequestForQuoteVO rfq) {
		this.rfq = rfq;
	}


	public List<RFQMessageDetailItemResult> getItems() {
		return items;
	}


	public void setItems(List<RFQMessageDetailItemResult> items) {
		this.items = items;
	}

}
