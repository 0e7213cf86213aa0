package bb.common;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A part certificate; ii is its control number. The file lies in the FTP store.
 */
@Entity
public class PartCertificateVO {

	@Id
	private Integer ii;

	private String certificateNumber;

	private String certificateDescription;

	private Long docLength;

	private String extension;

	private String docName;

	public Integer getIi() {
		return ii;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public String getCertificateDescription() {
		return certificateDescription;
	}

	public Long getDocLength() {
		return docLength;
	}

	public String getExtension() {
		return extension;
	}

	public String getDocName() {
		return docName;
	}
}
