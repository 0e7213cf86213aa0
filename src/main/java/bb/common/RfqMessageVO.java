package bb.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * A message asking a vendor to quote on a request for quote: WAITING, PENDING (answered),
 * ACCEPTED or REFUSED. The vendor opens it with the validate code.
 */
@MappedSuperclass
public abstract class RfqMessageVO implements Serializable {

	@Id
	private String rfqMessageNumber;

	private String rfqNumber;

	private String vendorId;

	private Date rfqMessageDate;

	private String status;

	private String validateCode;

	@Column(length = 4000)
	private String comments;

	public abstract Set<? extends RfqMessageItemVO> getItems();

	public abstract void setItems(Set<? extends RfqMessageItemVO> items);

	public String getRfqNumber() {
		return rfqNumber;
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

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
