package bb.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * A message to a vendor about a purchase order: WAITING, PENDING (answered), ACCEPTED or REFUSED.
 * The vendor opens it with the validate code; approvedBy is the vendor user who accepted it.
 */
@MappedSuperclass
public abstract class PoMessageVO implements Serializable {

	@Id
	private String poMessageNumber;

	private String poNumber;

	private String vendorId;

	private Date poMessageDate;

	private String status;

	private String validateCode;

	private String approvedBy;

	@Column(length = 4000)
	private String comments;

	public abstract Set<? extends PoMessageItemVO> getItems();

	public abstract void setItems(Set<? extends PoMessageItemVO> items);

	public String getPoNumber() {
		return poNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
