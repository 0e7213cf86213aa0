/*
 * Maps one RTV item to the JPA entity named ReturnToVendorItem, keyed by ReturnToVendorItemPK. It
 * holds the part, description, ncrNumber, PO number, quantity, required date and status. It is the
 * element type of the item set in ReturnToVendorVO, which loads the rows whose
 * returnToVendorNumber matches its rtvNumber.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * An item of an RTV: a quantity of a part returned to the vendor, with its NCR and PO.
 */
@Entity(name = "ReturnToVendorItem")
public class ReturnToVendorItemVO implements Serializable {

	@EmbeddedId
	private ReturnToVendorItemPK pk;

	private String partNumber;

	private String description;

	/**
	 * ncrNumber has a getter but no setter in this class.
	 */
	private String ncrNumber;

	private String poNumber;

	/**
	 * quantity starts at zero, so a new item has a non-null amount until setQuantity replaces it.
	 */
	private BigDecimal quantity = BigDecimal.ZERO;

	private Date dateRequired;

	private String status;

	public ReturnToVendorItemPK getPk() {
		return pk;
	}

	public void setPk(ReturnToVendorItemPK pk) {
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

	public String getNcrNumber() {
		return ncrNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public Date getDateRequired() {
		return dateRequired;
	}

	public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
