/*
 * Composite key of a serial number within a company, embedded in an entity's id. equals and
 * hashCode both use the company and the serial number, null-tolerant through Objects, so equal
 * keys hash alike in sets, maps and JPA lookups.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class SerialNumberPK implements Serializable {

	private String company;

	private String serialNumber;

	public SerialNumberPK() {
	}

	public SerialNumberPK(String company, String serialNumber) {
		this.company = company;
		this.serialNumber = serialNumber;
	}

	public String getCompany() {
		return company;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof SerialNumberPK && Objects.equals(company, ((SerialNumberPK) other).company)
				&& Objects.equals(serialNumber, ((SerialNumberPK) other).serialNumber);
	}

	@Override
	public int hashCode() {
		return Objects.hash(company, serialNumber);
	}
}
