/*
 * Carries one row of a PO message list as a read-only value. The constructor takes all five fields
 * at once and only getters follow, so a row cannot change after it is built. Callers must pass the
 * values in the constructor's order, because four of them are strings.
 */
package bb.common;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of a PO message list.
 */
public class PoMessageListResult implements Serializable {

	private String poMessageNumber;

	private String poNumber;

	private Date poMessageDate;

	private String status;

	private String comments;

	public PoMessageListResult(String poMessageNumber, String poNumber, Date poMessageDate, String status, String comments) {
		this.poMessageNumber = poMessageNumber;
		this.poNumber = poNumber;
		this.poMessageDate = poMessageDate;
		this.status = status;
		this.comments = comments;
	}

	public String getPoMessageNumber() {
		return poMessageNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public Date getPoMessageDate() {
		return poMessageDate;
	}

	public String getStatus() {
		return status;
	}

	public String getComments() {
		return comments;
	}
}
