/*
 * Composite key of an RTV item: the RTV number plus the item number within it. Equality and
 * hashCode use both parts, with nulls matching nulls, so an item number is unique only within its
 * RTV. ReturnToVendorVO joins its items by matching this key's returnToVendorNumber to its own
 * rtvNumber.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class ReturnToVendorItemPK implements Serializable {

	private String returnToVendorNumber;

	private String returnToVendorItemNumber;

	public ReturnToVendorItemPK() {
	}

	public ReturnToVendorItemPK(String returnToVendorNumber, String returnToVendorItemNumber) {
		this.returnToVendorNumber = returnToVendorNumber;
		this.returnToVendorItemNumber = returnToVendorItemNumber;
	}

	public String getReturnToVendorNumber() {
		return returnToVendorNumber;
	}

	public String getReturnToVendorItemNumber() {
		return returnToVendorItemNumber;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ReturnToVendorItemPK
				&& Objects.equals(returnToVendorNumber, ((ReturnToVendorItemPK) other).returnToVendorNumber)
				&& Objects.equals(returnToVendorItemNumber, ((ReturnToVendorItemPK) other).returnToVendorItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(returnToVendorNumber, returnToVendorItemNumber);
	}
}
