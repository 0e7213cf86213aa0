/*
 * Read-only entity for one numbered part within a unit, identified by its own id, with company and
 * serialNumber naming the unit it belongs to.
 */
package bb.access.po;

import bb.common.PartCertificateVO;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * A part built into a serial-numbered unit, with the certificate of that part.
 */
@Entity
public class SerialNumberItem {

	@Id
	private Integer id;

	private String company;

	private String serialNumber;

	private Integer itemNumber;

	private String partNumber;

	private String description;

	/**
	 * The certificate row is joined on the controlNumber column and loaded together with this row.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "controlNumber")
	private PartCertificateVO certificate;

	public Integer getItemNumber() {
		return itemNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getDescription() {
		return description;
	}

	public PartCertificateVO getCertificate() {
		return certificate;
	}
}
