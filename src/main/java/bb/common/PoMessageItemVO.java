/*
 * Maps the fields shared by PO message item entities: an embedded composite key, a many-to-one
 * link to the purchase order item being answered, and the answer values. Cost, discount and tax
 * rate start at zero and shipVia at an empty string, so a new item holds blank values rather than
 * nulls until a setter replaces them.
 */
package bb.common;

import bb.access.po.PurchaseOrderItem;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * An item of a PO message: the vendor's answer (cost, discount, tax rate, ship via, delay) on one
 * purchase order item.
 */
@MappedSuperclass
public class PoMessageItemVO implements Serializable {

	@EmbeddedId
	private PoMessageItemPK pk;

	/**
	 * The purchase order item is found through two columns, purchaseOrderNumber and
	 * purchaseOrderItemNumber, which match both parts of PurchaseOrderItemPK. The link has no
	 * setter here and is only read through getPoItem.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "purchaseOrderNumber", referencedColumnName = "purchaseOrderNumber"),
			@JoinColumn(name = "purchaseOrderItemNumber", referencedColumnName = "purchaseOrderItemNumber") })
	private PurchaseOrderItem poItem;

	private BigDecimal costPerUnit = BigDecimal.ZERO;

	private BigDecimal discount = BigDecimal.ZERO;

	private BigDecimal taxRate = BigDecimal.ZERO;

	private String shipVia = "";

	/**
	 * delay is a plain int, so it reads 0 when never set and cannot be null.
	 */
	private int delay;

	@Column(length = 4000)
	private String comments;

	public PoMessageItemPK getPk() {
		return pk;
	}

	public PurchaseOrderItem getPoItem() {
		return poItem;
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
}
