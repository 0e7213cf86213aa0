/*
 * Composite key of a packing box: the receipt number plus a box number within that receipt. A key
 * equals another only when both parts match by value; for example, boxes 1 and 2 under the same
 * prNumber are different keys. hashCode combines the same two fields, so it agrees with equals.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class PrPackingBoxPK implements Serializable {

	private String prNumber;

	private Integer packingBoxNumber;

	public PrPackingBoxPK() {
	}

	public PrPackingBoxPK(String prNumber, Integer packingBoxNumber) {
		this.prNumber = prNumber;
		this.packingBoxNumber = packingBoxNumber;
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

	@Override
	public boolean equals(Object other) {
		return other instanceof PrPackingBoxPK && Objects.equals(prNumber, ((PrPackingBoxPK) other).prNumber)
				&& Objects.equals(packingBoxNumber, ((PrPackingBoxPK) other).packingBoxNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(prNumber, packingBoxNumber);
	}
}
