package bb.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * What a new packing receipt holds: the vendor, the date and the items to ship.
 */
public class AddProformaReceiverAgent implements Serializable {

	private String vendorId;

	private Date prDate;

	private Set<AddProformaReceiverItemAgent> items;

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

	public Set<AddProformaReceiverItemAgent> getItems() {
		return items;
	}

	public void setItems(Set<AddProformaReceiverItemAgent> items) {
		this.items = items;
	}
}
