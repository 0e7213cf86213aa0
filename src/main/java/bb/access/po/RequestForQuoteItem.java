/*
 * Holds one item of a request for quote as an entity: the part, the quantity and unit, the date
 * required, and the commercial terms.
 */
package bb.access.po;

import bb.common.RequestForQuoteItemPK;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * An item of a request for quote, with the terms the buyer asks for.
 */
@Entity
public class RequestForQuoteItem implements Serializable {

	/**
	 * With the id annotation on a field, JPA uses field access, so Hibernate fills every field
	 * directly. That is why only dateRequired has a setter.
	 */
	@EmbeddedId
	private RequestForQuoteItemPK pk;

	private String partNumber;

	private String description;

	/**
	 * Money and quantity fields start at zero on a new object, so arithmetic on an unloaded item
	 * does not meet null. Values loaded from the database replace these defaults.
	 */
	private BigDecimal quantity = BigDecimal.ZERO;

	private String unit;

	private Date dateRequired;

	private BigDecimal costPerUnit = BigDecimal.ZERO;

	private BigDecimal discount = BigDecimal.ZERO;

	private BigDecimal taxRate = BigDecimal.ZERO;

	private BigDecimal freight = BigDecimal.ZERO;

	/**
	 * shipVia starts as an empty string rather than null.
	 */
	private String shipVia = "";

	/**
	 * leadTime and delay are primitive ints, so they read as 0 when never set.
	 */
	private int leadTime;

	private int delay;

	public String getPartNumber() {
		return partNumber;
	}

	public String getDescription() {
		return description;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public String getUnit() {
		return unit;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	/**
	 * dateRequired is the only field callers can change through this class.
	 */
	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}

	public BigDecimal getCostPerUnit() {
		return costPerUnit;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	public BigDecimal getFreight() {
		return freight;
	}

	public String getShipVia() {
		return shipVia;
	}

	public int getLeadTime() {
		return leadTime;
	}

	public int getDelay() {
		return delay;
	}
}
