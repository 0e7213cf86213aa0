/*
 * Entity row of a vendor portal login, keyed by user name, with the vendor the login belongs to.
 */
package bb.common;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * A user of the vendor portal; password as BB2JCE encrypts it.
 */
@Entity(name = "VendorGroupUser")
public class VendorGroupUserVO implements Serializable {

	@Id
	private String userName;

	private String password;

	private String vendorId;

	/**
	 * vendorId is written through its own field; the join reuses that column read-only, so the
	 * customer address is only loaded here and never inserted or updated from this side.
	 */
	@ManyToOne
	@JoinColumn(name = "vendorId", insertable = false, updatable = false)
	private CustomerAddressInfoVO customerAddressInfo;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getVendorId() {
		return vendorId;
	}

	public CustomerAddressInfoVO getCustomerAddressInfo() {
		return customerAddressInfo;
	}
}
