/*
 * Holds one row of an RFQ message list as an immutable value. The message number, RFQ number,
 * message date, status and comments are set once by the constructor and only read afterwards. Four
 * of the five values are strings, so callers must keep to the constructor's order.
 */
package bb.common;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of a RFQ message list.
 */
public class RfqMessageListResult implements Serializable {

	private String rfqMessageNumber;

	private String rfqNumber;

	private Date rfqMessageDate;

	private String status;

	private String comments;

	public RfqMessageListResult(String rfqMessageNumber, String rfqNumber, Date rfqMessageDate, String status, String comments) {
		this.rfqMessageNumber = rfqMessageNumber;
		this.rfqNumber = rfqNumber;
		this.rfqMessageDate = rfqMessageDate;
		this.status = status;
		this.comments = comments;
	}

	public String getRfqMessageNumber() {
		return rfqMessageNumber;
	}

	public String getRfqNumber() {
		return rfqNumber;
	}

	public Date getRfqMessageDate() {
		return rfqMessageDate;
	}

	public String getStatus() {
		return status;
	}

	public String getComments() {
		return comments;
	}
}
