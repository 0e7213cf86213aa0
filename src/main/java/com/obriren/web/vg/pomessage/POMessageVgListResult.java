/*
 * Holds one PO message list row: the message and PO references, the message date, a status and
 * comments. It is Serializable, keeps the Date as passed, and leaves every field null until it is
 * set.
 */
package com.obriren.web.vg.pomessage;

import java.io.Serializable;
import java.util.Date;

public class POMessageVgListResult implements Serializable {

	private String poMessage;

	private String po;

	private Date messageDate;

	/**
	 * Status is free text; this bean enforces no set of allowed values.
	 */
	private String status;

	private String comments;

	public String getPoMessage() {
		return poMessage;
	}

	public void setPoMessage(String poMessage) {
		this.poMessage = poMessage;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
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
