/*
 * Composite key of one PO item inside one packing box. The receipt number and box number pick the
 * box, and the PO number and PO item number pick the item. Equality and hashCode use all four
 * parts, so the same PO item may appear in different boxes but only once in any one box.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * A PO item in a packing box of a packing receipt.
 */
@Embeddable
public class PrPackingBoxItemPK implements Serializable {

	private String prNumber;

	private Integer packingBoxNumber;

	private String poNumber;

	private String poItemNumber;

	public PrPackingBoxItemPK() {
	}

	public PrPackingBoxItemPK(String prNumber, Integer packingBoxNumber, String poNumber, String poItemNumber) {
		this.prNumber = prNumber;
		this.packingBoxNumber = packingBoxNumber;
		this.poNumber = poNumber;
		this.poItemNumber = poItemNumber;
	}

	public String getPrNumber() {
		return prNumber;
	}

	public void setPrNumber(String prNumber) {
		this.prNumber = prNumber;
	}

	public Integer getPackingBoxNumber() {
		return packingBoxNumber;
	}

	public void setPackingBoxNumber(Integer packingBoxNumber) {
		this.packingBoxNumber = packingBoxNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPoItemNumber() {
		return poItemNumber;
	}

	public void setPoItemNumber(String poItemNumber) {
		this.poItemNumber = poItemNumber;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof PrPackingBoxItemPK)) {
			return false;
		}
		PrPackingBoxItemPK pk = (PrPackingBoxItemPK) other;
		// Objects.equals treats two nulls as equal, so a key with unset parts equals another key
		// with the same parts unset. The packing box number is an Integer and is compared by
		// value, not by reference.
		return Objects.equals(prNumber, pk.prNumber) && Objects.equals(packingBoxNumber, pk.packingBoxNumber)
				&& Objects.equals(poNumber, pk.poNumber) && Objects.equals(poItemNumber, pk.poItemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(prNumber, packingBoxNumber, poNumber, poItemNumber);
	}
}
