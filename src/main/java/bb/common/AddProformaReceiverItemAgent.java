/*
 * Serializable carrier for one line of a new packing receipt. AddPfReceiverExecuter uses pk as the
 * PO item, packingBoxNumber to find or create the box, qty as the box quantity, and invoiceNumber
 * and shipDate on the receipt item.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A PO item quantity to ship in a packing box of a new packing receipt.
 */
public class AddProformaReceiverItemAgent implements Serializable {

	private PurchaseOrderItemPK pk;

	/**
	 * Boxes are matched by this number within the new receipt, so items that share a number go
	 * into the same box.
	 */
	private Integer packingBoxNumber;

	private BigDecimal qty;

	private Date shipDate;

	private String invoiceNumber;

	public PurchaseOrderItemPK getPk() {
		return pk;
	}

	public void setPk(PurchaseOrderItemPK pk) {
		this.pk = pk;
	}

	public Integer getPackingBoxNumber() {
		return packingBoxNumber;
	}

	public void setPackingBoxNumber(Integer packingBoxNumber) {
		this.packingBoxNumber = packingBoxNumber;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public Date getShipDate() {
		return shipDate;
	}

	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
}
