package bb.access.po;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * An item of a packing receipt: one PO item it ships, with the vendor's invoice and ship date.
 */
@Entity
public class PfReceiverItem {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String prNumber;

	private String prItemNumber;

	private String poNumber;

	private String poItemNumber;

	private String invoiceNumber;

	private Date shipDate;

	private String comments;

	public PfReceiverItem() {
	}

	public PfReceiverItem(String prNumber, String prItemNumber, String poNumber, String poItemNumber, String invoiceNumber, Date shipDate) {
		this.prNumber = prNumber;
		this.prItemNumber = prItemNumber;
		this.poNumber = poNumber;
		this.poItemNumber = poItemNumber;
		this.invoiceNumber = invoiceNumber;
		this.shipDate = shipDate;
	}
}
