/*
 * Composite key of a request for quote item: rfqNumber plus itemNumber. Equality compares both
 * parts, with nulls matching nulls, and hashCode uses the same pair, as JPA requires of an
 * embedded identity.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class RequestForQuoteItemPK implements Serializable {

	private String rfqNumber;

	private String itemNumber;

	public RequestForQuoteItemPK() {
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RequestForQuoteItemPK
				&& Objects.equals(rfqNumber, ((RequestForQuoteItemPK) other).rfqNumber)
				&& Objects.equals(itemNumber, ((RequestForQuoteItemPK) other).itemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(rfqNumber, itemNumber);
	}
}
