/*
 * Read-only entity of a serial-numbered unit, keyed by an embedded composite key, that exposes its
 * part number and description through getters only.
 */
package bb.access.po;

import bb.common.SerialNumberPK;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * A shipped unit by its serial number.
 */
@Entity
public class SerialNumber {

	@EmbeddedId
	private SerialNumberPK pk;

	private String partNumber;

	private String description;

	public SerialNumberPK getPk() {
		return pk;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getDescription() {
		return description;
	}
}
