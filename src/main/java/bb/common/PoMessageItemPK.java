/*
 * Composite key of a PO message item, made of the message number and the item number. Two keys are
 * equal when both parts are equal, with nulls matching nulls, and hashCode hashes the same two
 * parts, so a key behaves consistently in hash sets and as an embedded identity.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class PoMessageItemPK implements Serializable {

	private String poMessageNumber;

	private String itemNumber;

	public PoMessageItemPK() {
	}

	public String getItemNumber() {
		return itemNumber;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof PoMessageItemPK
				&& Objects.equals(poMessageNumber, ((PoMessageItemPK) other).poMessageNumber)
				&& Objects.equals(itemNumber, ((PoMessageItemPK) other).itemNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(poMessageNumber, itemNumber);
	}
}
