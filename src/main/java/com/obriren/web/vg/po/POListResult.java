/*
 * Holds one PO list row as a Serializable bean of seven fields, each behind a plain getter and
 * setter. Unset fields stay null, and both Date fields are returned as the same objects that were
 * passed in.
 */
package com.obriren.web.vg.po;

import java.io.Serializable;
import java.util.Date;

public class POListResult implements Serializable {

	private String poNumber;

	/**
	 * The field is spelled venderSo, so the bean property is venderSo too. Anything that binds by
	 * property name must use this spelling.
	 */
	private String venderSo;

	private Date poDate;

	private Date requireDate;

	private String buyer;

	private String status;

	private String comments;

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getVenderSo() {
		return venderSo;
	}

	public void setVenderSo(String venderSo) {
		this.venderSo = venderSo;
	}

	public Date getPoDate() {
		return poDate;
	}

	public void setPoDate(Date poDate) {
		this.poDate = poDate;
	}

	public Date getRequireDate() {
		return requireDate;
	}

	public void setRequireDate(Date requireDate) {
		this.requireDate = requireDate;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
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
