/*
 * Holds one PO item row that mixes values read for display with three String fields filled in
 * later. Like the other list beans, it has a plain getter and setter per field with no checks.
 * Every field therefore starts null, and the Date and BigDecimal references are kept exactly as
 * passed.
 */
package com.obriren.web.vg.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A PO item still to ship; invoice, boxNumber and newQty are what the vendor enters.
 */
public class POItemListResult implements Serializable {

	private String poNumber;

	private String poItemNumber;

	private String partNumber;

	private String description;

	private String status;

	/**
	 * The display quantities are exact BigDecimal values, and each is null until it is set.
	 */
	private BigDecimal qtyOrdered;

	private BigDecimal qtyShipped;

	private BigDecimal qtyInSit;

	private Date dateRequired;

	private String invoice;

	/**
	 * The box number is a String, so this bean never checks that what was entered is numeric.
	 */
	private String boxNumber;

	/**
	 * The quantity is kept as unparsed text. A value such as " 3 " still needs trimming and
	 * parsing before use, and non-numeric text must be handled by whoever parses it.
	 */
	private String newQty;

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

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getQtyOrdered() {
		return qtyOrdered;
	}

	public void setQtyOrdered(BigDecimal qtyOrdered) {
		this.qtyOrdered = qtyOrdered;
	}

	public BigDecimal getQtyShipped() {
		return qtyShipped;
	}

	public void setQtyShipped(BigDecimal qtyShipped) {
		this.qtyShipped = qtyShipped;
	}

	public BigDecimal getQtyInSit() {
		return qtyInSit;
	}

	public void setQtyInSit(BigDecimal qtyInSit) {
		this.qtyInSit = qtyInSit;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getBoxNumber() {
		return boxNumber;
	}

	public void setBoxNumber(String boxNumber) {
		this.boxNumber = boxNumber;
	}

	public String getNewQty() {
		return newQty;
	}

	public void setNewQty(String newQty) {
		this.newQty = newQty;
	}
}
