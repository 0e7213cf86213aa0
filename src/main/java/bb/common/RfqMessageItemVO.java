/*
 * Maps the fields shared by RFQ message item entities: a composite key, a many-to-one link to the
 * RFQ item being quoted, and the quote values. Cost, discount, tax rate and freight start at zero
 * and shipVia starts as an empty string, so a new quote has no null amounts. leadTime and delay
 * are plain ints that read 0 until set.
 */
package bb.common;

import bb.access.po.RequestForQuoteItem;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * An item of an RFQ message: the vendor's quote on one RFQ item.
 */
@MappedSuperclass
public class RfqMessageItemVO implements Serializable {

	@EmbeddedId
	private RfqMessageItemPK pk;

	/**
	 * The link uses two columns on this table, rfqNumber and rfqItemNumber, and the second one
	 * points at the RFQ item's itemNumber column. The link has no setter here.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "rfqNumber", referencedColumnName = "rfqNumber"),
			@JoinColumn(name = "rfqItemNumber", referencedColumnName = "itemNumber") })
	private RequestForQuoteItem rfqItem;

	private BigDecimal costPerUnit = BigDecimal.ZERO;

	private BigDecimal discount = BigDecimal.ZERO;

	private BigDecimal taxRate = BigDecimal.ZERO;

	/**
	 * Unlike PoMessageItemVO, an RFQ quote carries freight and leadTime as well as delay.
	 */
	private BigDecimal freight = BigDecimal.ZERO;

	private String shipVia = "";

	private int leadTime;

	private int delay;

	@Column(length = 4000)
	private String comments;

	public RfqMessageItemPK getPk() {
		return pk;
	}

	public RequestForQuoteItem getRfqItem() {
		return rfqItem;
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
}
