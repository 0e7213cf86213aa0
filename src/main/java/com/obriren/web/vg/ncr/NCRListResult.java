/*
 * Carries one NCR list row as a Serializable bean, so the row can be written with Java
 * serialization. Each of its ten fields is reached only through its own getter and setter. These
 * store and return the value as given, with no checks, so a field never set stays null.
 */
package com.obriren.web.vg.ncr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the vendor's NCR list.
 */
public class NCRListResult implements Serializable {

	private String ncr;

	/**
	 * The same mutable Date object is stored and returned, so a caller that changes it changes
	 * this row too.
	 */
	private Date ncrDate;

	private String po;

	private String part;

	private String description;

	/**
	 * Quantities are BigDecimal so they stay exact. An unset quantity is null rather than zero, so
	 * readers must check before doing arithmetic.
	 */
	private BigDecimal qtyInspect;

	private BigDecimal qtyReject;

	private BigDecimal qtyScrap;

	private String status;

	private String rtv;

	public String getNcr() {
		return ncr;
	}

	public void setNcr(String ncr) {
		this.ncr = ncr;
	}

	public Date getNcrDate() {
		return ncrDate;
	}

	public void setNcrDate(Date ncrDate) {
		this.ncrDate = ncrDate;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getQtyInspect() {
		return qtyInspect;
	}

	public void setQtyInspect(BigDecimal qtyInspect) {
		this.qtyInspect = qtyInspect;
	}

	public BigDecimal getQtyReject() {
		return qtyReject;
	}

	public void setQtyReject(BigDecimal qtyReject) {
		this.qtyReject = qtyReject;
	}

	public BigDecimal getQtyScrap() {
		return qtyScrap;
	}

	public void setQtyScrap(BigDecimal qtyScrap) {
		this.qtyScrap = qtyScrap;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRtv() {
		return rtv;
	}

	public void setRtv(String rtv) {
		this.rtv = rtv;
	}
}
