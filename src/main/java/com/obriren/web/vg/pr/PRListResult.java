/*
 * Holds one packing receipt line as a Serializable bean, carrying two pairs of keys: prNumber with
 * prItemNumber, and poNumber with poItemNumber. Quantities are BigDecimal and everything else is a
 * String. Each field has a plain getter and setter with no checks, so unset values stay null.
 */
package com.obriren.web.vg.pr;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the vendor's packing receipt list.
 */
public class PRListResult implements Serializable {

	private String prNumber;

	/**
	 * Item numbers are Strings, so if they are sorted they sort as text, and "10" comes before
	 * "9".
	 */
	private String prItemNumber;

	private String poNumber;

	private String poItemNumber;

	private String part;

	private String description;

	/**
	 * Any of the three quantities may be null. A sum over rows must therefore skip missing values
	 * or default them.
	 */
	private BigDecimal qtyOrdered;

	private BigDecimal qtyReceived;

	private BigDecimal qtySit;

	/**
	 * This field is named vendorSO here but venderSo in POListResult. Code that copies between the
	 * two beans by property name will not match them.
	 */
	private String vendorSO;

	private String comments;

	public String getPrNumber() {
		return prNumber;
	}

	public void setPrNumber(String prNumber) {
		this.prNumber = prNumber;
	}

	public String getPrItemNumber() {
		return prItemNumber;
	}

	public void setPrItemNumber(String prItemNumber) {
		this.prItemNumber = prItemNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPoItemNumber() {
		return poItemNumber;
	}

	public void setPoItemNumber(String poItemNumber) {
		this.poItemNumber = poItemNumber;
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

	public BigDecimal getQtyOrdered() {
		return qtyOrdered;
	}

	public void setQtyOrdered(BigDecimal qtyOrdered) {
		this.qtyOrdered = qtyOrdered;
	}

	public BigDecimal getQtyReceived() {
		return qtyReceived;
	}

	public void setQtyReceived(BigDecimal qtyReceived) {
		this.qtyReceived = qtyReceived;
	}

	public BigDecimal getQtySit() {
		return qtySit;
	}

	public void setQtySit(BigDecimal qtySit) {
		this.qtySit = qtySit;
	}

	public String getVendorSO() {
		return vendorSO;
	}

	public void setVendorSO(String vendorSO) {
		this.vendorSO = vendorSO;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
