/*
 * Holds one RTV item row as a Serializable bean of eleven fields. These are rtv with rtvItem as
 * keys, PO and NCR references, part data, a single quantity, two dates, a buyer and a status.
 * Every getter and setter passes the value straight through, so unset fields stay null.
 */
package com.obriren.web.vg.rtv;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the vendor's RTV list: one RTV item.
 */
public class RTVListResult implements Serializable {

	private String rtv;

	private String rtvItem;

	private Date rtvDate;

	private String po;

	/**
	 * NCRListResult has an rtv field and this row has an ncr field, so a row of either list can
	 * carry the other's number.
	 */
	private String ncr;

	private String part;

	private String description;

	/**
	 * There is one quantity here, where an NCR row has three.
	 */
	private BigDecimal qty;

	/**
	 * Either Date may be null, and both are stored and returned as the same objects.
	 */
	private Date shipDate;

	private String buyer;

	private String status;

	public String getRtv() {
		return rtv;
	}

	public void setRtv(String rtv) {
		this.rtv = rtv;
	}

	public String getRtvItem() {
		return rtvItem;
	}

	public void setRtvItem(String rtvItem) {
		this.rtvItem = rtvItem;
	}

	public Date getRtvDate() {
		return rtvDate;
	}

	public void setRtvDate(Date rtvDate) {
		this.rtvDate = rtvDate;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
	}

	public String getNcr() {
		return ncr;
	}

	public void setNcr(String ncr) {
		this.ncr = ncr;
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

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public Date getShipDate() {
		return shipDate;
	}

	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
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
}
