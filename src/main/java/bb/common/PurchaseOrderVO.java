/*
 * Maps a purchase order header to the JPA entity named PurchaseOrder, keyed by poNumber. It holds
 * the vendor, vendorSO, dates, buyer, status and comments. It holds no items; those are keyed
 * separately by PurchaseOrderItemPK, whose first part is a purchase order number.
 */
package bb.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A purchase order; vendorId is the vendor's address id, status OPEN or CLOSED.
 */
@Entity(name = "PurchaseOrder")
public class PurchaseOrderVO implements Serializable {

	@Id
	private String poNumber;

	private String vendorId;

	private String vendorSO;

	private Date poDate;

	/**
	 * acknowledgeDate has a getter but no setter, so this class offers no way to change it once it
	 * is loaded.
	 */
	private Date acknowledgeDate;

	private String buyerName;

	private String status;

	/**
	 * The comments column is given a length of 4000, so longer notes fit the table definition.
	 */
	@Column(length = 4000)
	private String comments;

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getVendorSO() {
		return vendorSO;
	}

	public void setVendorSO(String vendorSO) {
		this.vendorSO = vendorSO;
	}

	public Date getPoDate() {
		return poDate;
	}

	public void setPoDate(Date poDate) {
		this.poDate = poDate;
	}

	public Date getAcknowledgeDate() {
		return acknowledgeDate;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
