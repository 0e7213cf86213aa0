/*
 * Holds the header of a packing receipt, keyed by prNumber, together with its packing boxes, as a
 * mapped superclass whose fields are inherited by the entity classes that extend it. The box set
 * is loaded eagerly and all persistence operations cascade to it, so persisting, merging or
 * removing a receipt carries its boxes along.
 */
package bb.common;

import bb.access.po.PrPackingBox;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;

/**
 * A packing (pro forma) receipt of a vendor, status OPEN or RECEIVED, with its packing boxes.
 */
@MappedSuperclass
public class PfReceiverVO implements Serializable {

	@Id
	private String prNumber;

	private String vendorId;

	private Date prDate;

	private String status;

	private String shippedVia;

	private String tracking;

	/**
	 * Boxes are joined on the prNumber column of the box table. Insertable and updatable are
	 * false, so this side never writes that column, and each box must already hold the receipt
	 * number in its own key.
	 */
	@OneToMany(targetEntity = PrPackingBox.class, fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@JoinColumn(name = "prNumber", referencedColumnName = "prNumber", insertable = false, updatable = false)
	private Set<PrPackingBoxVO> prPackingBoxes = new HashSet<PrPackingBoxVO>();

	public String getPrNumber() {
		return prNumber;
	}

	public void setPrNumber(String prNumber) {
		this.prNumber = prNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public Date getPrDate() {
		return prDate;
	}

	public void setPrDate(Date prDate) {
		this.prDate = prDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getShippedVia() {
		return shippedVia;
	}

	public void setShippedVia(String shippedVia) {
		this.shippedVia = shippedVia;
	}

	public String getTracking() {
		return tracking;
	}

	public void setTracking(String tracking) {
		this.tracking = tracking;
	}

	/**
	 * Returns the set held by this object rather than a copy. With no setter, boxes are added or
	 * removed through this set.
	 */
	public Set<PrPackingBoxVO> getPrPackingBoxes() {
		return prPackingBoxes;
	}
}
