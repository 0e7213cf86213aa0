/*
 * Maps an RTV header to the JPA entity named ReturnToVendor, keyed by rtvNumber. It holds the
 * vendor, date, buyer, status and the RTV's items.
 */
package bb.common;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

/**
 * A return to vendor (RTV) with its items.
 */
@Entity(name = "ReturnToVendor")
public class ReturnToVendorVO implements Serializable {

	@Id
	private String rtvNumber;

	private String vendorId;

	private Date rtvDate;

	private String buyer;

	private String status;

	/**
	 * Items are found by matching their returnToVendorNumber column to this rtvNumber, and the
	 * join column is not written from this side. No cascade is set, and fetching stays at the
	 * one-to-many default of lazy. Items must therefore be saved on their own, with keys that
	 * already hold the RTV number.
	 */
	@OneToMany
	@JoinColumn(name = "returnToVendorNumber", referencedColumnName = "rtvNumber", insertable = false, updatable = false)
	private Set<ReturnToVendorItemVO> items = new HashSet<ReturnToVendorItemVO>();

	public String getRtvNumber() {
		return rtvNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public Date getRtvDate() {
		return rtvDate;
	}

	public void setRtvDate(Date rtvDate) {
		this.rtvDate = rtvDate;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Set<ReturnToVendorItemVO> getItems() {
		return items;
	}

	public void setItems(Set<ReturnToVendorItemVO> items) {
		this.items = items;
	}
}
