/*
 * Composite key of a purchase order item: the order number plus the item number within that order.
 * Two keys are equal only when both strings match, with nulls matching nulls, and hashCode
 * combines the same fields. The two-argument constructor builds a key directly, while the empty
 * one serves JPA.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class PurchaseOrderItemPK implements Serializable {

	private String purchaseOrderNumber;

	private String purchaseOrderItemNumber;

	public PurchaseOrderItemPK() {
	}

	public PurchaseOrderItemPK(String purchaseOrderNumber, String purchaseOrderItemNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
		this.purchaseOrderItemNumber = purchaseOrderItemNumber;
	}

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public String getPurchaseOrderItemNumber() {
		return purchaseOrderItemNumber;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof PurchaseOrderItemPK
				&& Objects.equals(purchaseOrderNumber, ((PurchaseOrderItemPK) other).purchaseOrderNumber)
				&& Objects.equals(purchaseOrderItemNumber, ((PurchaseOrderItemPK) other).purchaseOrderItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(purchaseOrderNumber, purchaseOrderItemNumber);
	}
}
