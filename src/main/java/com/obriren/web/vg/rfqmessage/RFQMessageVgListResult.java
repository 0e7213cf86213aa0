/*
 * Holds one RFQ message list row with the same five-field shape as POMessageVgListResult, but with
 * rfqMessage and rfq in place of the PO references. Each field sits behind a plain getter and
 * setter, starts null, and is Serializable.
 */
package com.obriren.web.vg.rfqmessage;

import java.io.Serializable;
import java.util.Date;

public class RFQMessageVgListResult implements Serializable {

	private String rfqMessage;

	private String rfq;

	private Date messageDate;

	private String status;

	private String comments;

	public String getRfqMessage() {
		return rfqMessage;
	}

	public void setRfqMessage(String rfqMessage) {
		this.rfqMessage = rfqMessage;
	}

	public String getRfq() {
		return rfq;
	}

	public void setRfq(String rfq) {
		this.rfq = rfq;
	}

	public Date getMessageDate() {
		return messageDate;
	}

	public void setMessageDate(Date messageDate) {
		this.messageDate = messageDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
