package bb.common;

import java.io.Serializable;

/**
 * The key of a part, as list rows carry it.
 */
public class PartPK implements Serializable {

	private String partNumber;

	public PartPK(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}
}
