package bb.common;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Describes a document of a part in the FTP store; an upload is recorded as one row.
 */
@Entity
public class DocumentInfoAgent {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String partNumber;

	private String partRevision;

	private String language;

	private String documentType;

	private String extension;

	private String wanIp;

	private String lanIp;

	private String macAdd;

	private Boolean isPublic;

	private String comments;

	/** the name of the zip in the store; the document type is its folder */
	public String getFileName() {
		return partNumber + "_" + partRevision + "_" + language + ".zip";
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setPartRevision(String partRevision) {
		this.partRevision = partRevision;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setWanIp(String wanIp) {
		this.wanIp = wanIp;
	}

	public void setLanIp(String lanIp) {
		this.lanIp = lanIp;
	}

	public void setMacAdd(String macAdd) {
		this.macAdd = macAdd;
	}

	public void setPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
