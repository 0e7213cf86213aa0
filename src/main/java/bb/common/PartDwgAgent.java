/*
 * Entity that records one drawing upload: its part number, revision, partType, partFrom, the
 * uploader's addresses, the drawing length and the extension. The database assigns the id on
 * insert. getFileName builds the zip's name in the store from four of these fields.
 */
package bb.common;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Describes a part's drawing in the FTP store; an upload is recorded as one row.
 */
@Entity
public class PartDwgAgent {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String partNumber;

	private String revision;

	private String partType;

	private String partFrom;

	private String wanIp;

	private String lanIp;

	private String macAdd;

	private Integer dwgLength;

	private String extension;

	/** the name of the zip in the store */
	public String getFileName() {
		// Joins number, partType, partFrom and revision with underscores, so part P1, type A, from
		// B, revision 3 gives P1_A_B_3.zip, and any null field appears as the text null.
		return partNumber + "_" + partType + "_" + partFrom + "_" + revision + ".zip";
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public void setPartFrom(String partFrom) {
		this.partFrom = partFrom;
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

	public void setDwgLength(Integer dwgLength) {
		this.dwgLength = dwgLength;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
