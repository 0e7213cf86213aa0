/*
 * Holds one row of a packing receipt list as an immutable value. Each receipt item is paired with
 * its PO item, part, description, the ordered, received and sit quantities, vendorSO and comments.
 * All eleven values are set once by the constructor, in its parameter order, and are exposed
 * through getters only.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of a packing receipt list: one receipt item with its PO item's quantities.
 */
public class PrReceiverWithQualityListResult implements Serializable {

	private String prNumber;

	private String prItemNumber;

	private String poNumber;

	private String poItemNumber;

	private String part;

	private String description;

	private BigDecimal qtyOrdered;

	private BigDecimal qtyReceived;

	private BigDecimal qtySit;

	private String vendorSO;

	private String comments;

	/**
	 * The three quantities are stored exactly as given, so any of them is null if the caller
	 * passes null. Nothing here derives one quantity from another.
	 */
	public PrReceiverWithQualityListResult(String prNumber, String prItemNumber, String poNumber, String poItemNumber, String part,
			String description, BigDecimal qtyOrdered, BigDecimal qtyReceived, BigDecimal qtySit, String vendorSO, String comments) {
		this.prNumber = prNumber;
		this.prItemNumber = prItemNumber;
		this.poNumber = poNumber;
		this.poItemNumber = poItemNumber;
		this.part = part;
		this.description = description;
		this.qtyOrdered = qtyOrdered;
		this.qtyReceived = qtyReceived;
		this.qtySit = qtySit;
		this.vendorSO = vendorSO;
		this.comments = comments;
	}

	public String getPrNumber() {
		return prNumber;
	}

	public String getPrItemNumber() {
		return prItemNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public String getPoItemNumber() {
		return poItemNumber;
	}

	public String getPart() {
		return part;
	}

	public String getDescription() {
		return description;
	}

	public BigDecimal getQtyOrdered() {
		return qtyOrdered;
	}

	public BigDecimal getQtyReceived() {
		return qtyReceived;
	}

	public BigDecimal getQtySit() {
		return qtySit;
	}

	public String getVendorSO() {
		return vendorSO;
	}

	public String getComments() {
		return comments;
	}
}
