/*
 * Holds one row of an RTV item list as an immutable value. The constructor takes the item key as a
 * ready-made object but the part as a bare partNumber string, which it wraps in a new PartPK.
 * getPartPk therefore returns a key object even though callers supply only a string.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of an RTV item list.
 */
public class ReturnToVendorByDateListResult implements Serializable {

	private ReturnToVendorItemPK rtvItemPk;

	private Date rtvDate;

	private String buyer;

	private PartPK partPk;

	private String description;

	private String ncr;

	private String po;

	private BigDecimal quantity;

	private Date dateRequired;

	private String rtvistatus;

	public ReturnToVendorByDateListResult(ReturnToVendorItemPK rtvItemPk, Date rtvDate, String buyer, String partNumber, String description,
			String ncr, String po, BigDecimal quantity, Date dateRequired, String rtvistatus) {
		this.rtvItemPk = rtvItemPk;
		this.rtvDate = rtvDate;
		this.buyer = buyer;
		// Each row builds its own PartPK from partNumber, so two rows for the same part hold
		// separate key objects.
		this.partPk = new PartPK(partNumber);
		this.description = description;
		this.ncr = ncr;
		this.po = po;
		this.quantity = quantity;
		this.dateRequired = dateRequired;
		this.rtvistatus = rtvistatus;
	}

	public ReturnToVendorItemPK getRtvItemPk() {
		return rtvItemPk;
	}

	public Date getRtvDate() {
		return rtvDate;
	}

	public String getBuyer() {
		return buyer;
	}

	public PartPK getPartPk() {
		return partPk;
	}

	public String getDescription() {
		return description;
	}

	public String getNcr() {
		return ncr;
	}

	public String getPo() {
		return po;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public String getRtvistatus() {
		return rtvistatus;
	}
}
