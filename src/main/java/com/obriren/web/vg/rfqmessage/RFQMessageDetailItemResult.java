/*
 * Holds one item of an RFQ message as a Serializable bean with fifteen plain getter/setter fields
 * and no checks. It mirrors POMessageDetailItemResult with three differences: the quantity is
 * named quantity rather than quantityOrdered, and freight and leadTime are added. Code that maps
 * one bean onto the other must handle those three fields by hand.
 */
package com.obriren.web.vg.rfqmessage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of an RFQ message: the RFQ item and the vendor's quote on it.
 */
public class RFQMessageDetailItemResult implements Serializable {

	private String itemNumber;

	private String partNumber;

	private String description;

	private BigDecimal quantity;

	private String unit;

	private Date dateRequired;

	/**
	 * Cost, discount, tax rate and freight are exact BigDecimal values. Each stays null until it
	 * is set.
	 */
	private BigDecimal costPerUnit;

	private BigDecimal discount;

	private BigDecimal taxRate;

	private BigDecimal freight;

	private String shipVia;

	/**
	 * Lead time and delay are primitive ints, so an unset value reads as 0. A caller cannot tell
	 * "not given" apart from zero.
	 */
	private int leadTime;

	private int delay;

	private String comments;

	/**
	 * Kept apart from comments, so the earlier text and the new text are both held.
	 */
	private String newComments;

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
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

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}

	public BigDecimal getCostPerUnit() {
		return costPerUnit;
	}

	public void setCostPerUnit(BigDecimal costPerUnit) {
		this.costPerUnit = costPerUnit;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public BigDecimal getFreight() {
		return freight;
	}

	public void setFreight(BigDecimal freight) {
		this.freight = freight;
	}

	public String getShipVia() {
		return shipVia;
	}

	public void setShipVia(String shipVia) {
		this.shipVia = shipVia;
	}

	public int getLeadTime() {
		return leadTime;
	}

	public void setLeadTime(int leadTime) {
		this.leadTime = leadTime;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getNewComments() {
		return newComments;
	}

	public void setNewComments(String newComments) {
		this.newComments = newComments;
	}
}
