/*
 * Entity stored under the name NonConformanceReport and keyed by NCR number. It records an
 * inspection of a vendor's parts on a PO, with quantities inspected, rejected and scrapped, a
 * defect text and a status. Only vendor, date, PO, part number and status have setters. The key,
 * part description, quantities, defect text and RTV number are only read.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A non-conformance report on parts a vendor delivered; rtvNumber is the RTV returning them, if any.
 */
@Entity(name = "NonConformanceReport")
public class NonConformanceReportVO implements Serializable {

	@Id
	private String ncrNumber;

	private String vendorId;

	private Date ncrDate;

	private String poNumber;

	private String partNumber;

	private String partDescription;

	/**
	 * A report built in code starts each of the three quantities at zero, not null.
	 */
	private BigDecimal qtyInspected = BigDecimal.ZERO;

	private BigDecimal qtyRejected = BigDecimal.ZERO;

	private BigDecimal qtyScraped = BigDecimal.ZERO;

	@Column(length = 4000)
	private String defectDescription;

	private String status;

	private String rtvNumber;

	public String getNcrNumber() {
		return ncrNumber;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public Date getNcrDate() {
		return ncrDate;
	}

	public void setNcrDate(Date ncrDate) {
		this.ncrDate = ncrDate;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartDescription() {
		return partDescription;
	}

	public BigDecimal getQtyInspected() {
		return qtyInspected;
	}

	public BigDecimal getQtyRejected() {
		return qtyRejected;
	}

	public BigDecimal getQtyScraped() {
		return qtyScraped;
	}

	public String getDefectDescription() {
		return defectDescription;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRtvNumber() {
		return rtvNumber;
	}
}
