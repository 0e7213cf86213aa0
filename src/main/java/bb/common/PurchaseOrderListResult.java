/*
 * Holds one row of a purchase order list as an immutable value. The PO number, vendorSO, order and
 * acknowledge dates, buyer name, status and comments are set once by the constructor and only read
 * afterwards. Callers must pass the seven values in the constructor's order, since type alone
 * cannot tell the five strings or the two dates apart.
 */
package bb.common;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of a purchase order list.
 */
public class PurchaseOrderListResult implements Serializable {

	private String poNumber;

	private String vendorSO;

	private Date poDate;

	private Date acknowledgeDate;

	private String buyerName;

	private String poStatus;

	private String comments;

	public PurchaseOrderListResult(String poNumber, String vendorSO, Date poDate, Date acknowledgeDate, String buyerName,
			String poStatus, String comments) {
		this.poNumber = poNumber;
		this.vendorSO = vendorSO;
		this.poDate = poDate;
		this.acknowledgeDate = acknowledgeDate;
		this.buyerName = buyerName;
		this.poStatus = poStatus;
		this.comments = comments;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public String getVendorSO() {
		return vendorSO;
	}

	public Date getPoDate() {
		return poDate;
	}

	public Date getAcknowledgeDate() {
		return acknowledgeDate;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public String getPoStatus() {
		return poStatus;
	}

	public String getComments() {
		return comments;
	}
}
