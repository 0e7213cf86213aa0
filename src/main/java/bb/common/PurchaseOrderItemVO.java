/*
 * Maps the fields shared by purchase order item entities: the composite key, part and description,
 * unit and status, quantities, required date, and price and shipping terms. Every BigDecimal field
 * starts at zero and shipVia starts as an empty string, so a new item has no null amounts until a
 * setter puts one there. costPerUnit, discount, taxRate and shipVia have the same names as the
 * vendor-answer fields of PoMessageItemVO.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.MappedSuperclass;

/**
 * An item of a purchase order. sitQty is the quantity in shipment (on open packing receipts).
 */
@MappedSuperclass
public class PurchaseOrderItemVO implements Serializable {

	@EmbeddedId
	private PurchaseOrderItemPK pk;

	private String partNumber;

	private String description;

	private String unit;

	private String status;

	private BigDecimal quantityOrdered = BigDecimal.ZERO;

	/**
	 * quantityReceived has no setter in this class, so it is read-only here.
	 */
	private BigDecimal quantityReceived = BigDecimal.ZERO;

	/**
	 * sitQty starts at zero and is replaced as a whole value by setSitQty. Nothing in this class
	 * adds to it or subtracts from it.
	 */
	private BigDecimal sitQty = BigDecimal.ZERO;

	private Date dateRequired;

	private BigDecimal costPerUnit = BigDecimal.ZERO;

	private BigDecimal discount = BigDecimal.ZERO;

	private BigDecimal taxRate = BigDecimal.ZERO;

	private String shipVia = "";

	/**
	 * delayDays is an int with no setter, so it reads 0 unless a loaded value is placed in it.
	 */
	private int delayDays;

	public PurchaseOrderItemPK getPk() {
		return pk;
	}

	public void setPk(PurchaseOrderItemPK pk) {
		this.pk = pk;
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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getQuantityOrdered() {
		return quantityOrdered;
	}

	public void setQuantityOrdered(BigDecimal quantityOrdered) {
		this.quantityOrdered = quantityOrdered;
	}

	public BigDecimal getQuantityReceived() {
		return quantityReceived;
	}

	public BigDecimal getSitQty() {
		return sitQty;
	}

	public void setSitQty(BigDecimal sitQty) {
		this.sitQty = sitQty;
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

	public int getDelayDays() {
		return delayDays;
	}
}
