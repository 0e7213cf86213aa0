/*
 * Plain carrier that describes a document to fetch. Order number and control number identify it,
 * while docName and extension name the file. Description, length and WAN address can only be set,
 * because the class has no getters for them.
 */
package bb.common;

/**
 * Describes a document of the FTP store to fetch (a part certificate).
 */
public class MiscDocAgent {

	private String orderNumber;

	private Long controlNumber;

	private String docDescription;

	private Long docLength;

	private String extension;

	private String docName;

	private String wanIp;

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public Long getControlNumber() {
		return controlNumber;
	}

	public void setControlNumber(Long controlNumber) {
		this.controlNumber = controlNumber;
	}

	public void setDocDescription(String docDescription) {
		this.docDescription = docDescription;
	}

	public void setDocLength(Long docLength) {
		this.docLength = docLength;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public void setWanIp(String wanIp) {
		this.wanIp = wanIp;
	}
}
