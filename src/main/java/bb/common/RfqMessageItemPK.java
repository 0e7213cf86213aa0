/*
 * Composite key of an RFQ message item: rfqMessageNumber plus itemNumber. Two keys are equal when
 * both parts match, with nulls matching nulls, and hashCode hashes the same pair. Only itemNumber
 * has a getter.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class RfqMessageItemPK implements Serializable {

	private String rfqMessageNumber;

	private String itemNumber;

	public RfqMessageItemPK() {
	}

	public String getItemNumber() {
		return itemNumber;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RfqMessageItemPK
				&& Objects.equals(rfqMessageNumber, ((RfqMessageItemPK) other).rfqMessageNumber)
				&& Objects.equals(itemNumber, ((RfqMessageItemPK) other).itemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(rfqMessageNumber, itemNumber);
	}
}
