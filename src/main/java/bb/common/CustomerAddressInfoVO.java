package bb.common;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The address record of a vendor; addressId is the vendor id.
 */
@Entity(name = "CustomerAddressInfo")
public class CustomerAddressInfoVO implements Serializable {

	@Id
	private String addressId;

	private String name;

	public String getName() {
		return name;
	}
}
