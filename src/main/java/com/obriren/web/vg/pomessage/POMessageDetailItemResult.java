/*
 * Holds one item of a PO message as a Serializable bean: the ordered part, quantity, unit, date
 * and prices, alongside fields for a reply. Each of the thirteen fields has a plain getter and
 * setter that store the value as given. There is no validation, and no defaults other than Java's
 * own.
 */
package com.obriren.web.vg.pomessage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of a PO message: the PO item and the vendor's answer on it.
 */
public class POMessageDetailItemResult implements Serializable {

	private String itemNumber;

	private String partNumber;

	private String description;

	/**
	 * Quantity, cost, discount and tax rate are BigDecimal so they stay exact. Each is null until
	 * set.
	 */
	private BigDecimal quantityOrdered;

	private String unit;

	private Date dateRequired;

	private BigDecimal costPerUnit;

	private BigDecimal discount;

	private BigDecimal taxRate;

	private String shipVia;

	/**
	 * Unlike the other numbers, delay is a primitive int, so it cannot be null. A row whose delay
	 * was never set reads as 0, which cannot be told apart from an explicit zero.
	 */
	private int delay;

	/**
	 * The existing comments and the new ones are separate fields. Both can therefore be held at
	 * once without one overwriting the other.
	 */
	private String comments;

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

	public BigDecimal getQuantityOrdered() {
		return quantityOrdered;
	}

	public void setQuantityOrdered(BigDecimal quantityOrdered) {
		this.quantityOrdered = quantityOrdered;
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

	public String getShipVia() {
		return shipVia;
	}

	public void setShipVia(String shipVia) {
		this.shipVia = shipVia;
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
