/*
 * Holds one row of an NCR list. Its fields are set once by the constructor and read only through
 * getters. Unlike NonConformanceReportVO, it carries no vendor id and no defect text.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of an NCR list.
 */
public class NcrReportListResult implements Serializable {

	private String ncrNumber;

	private Date ncrDate;

	private String poNumber;

	private PartPK part;

	private String partDescription;

	private BigDecimal qtyInspected;

	private BigDecimal qtyRejected;

	private BigDecimal qtyScraped;

	private String status;

	private String rtvNumber;

	public NcrReportListResult(String ncrNumber, Date ncrDate, String poNumber, String partNumber, String partDescription,
			BigDecimal qtyInspected, BigDecimal qtyRejected, BigDecimal qtyScraped, String status, String rtvNumber) {
		this.ncrNumber = ncrNumber;
		this.ncrDate = ncrDate;
		this.poNumber = poNumber;
		// The part number is wrapped here, so getPart never returns null, though the wrapped
		// partNumber may be null.
		this.part = new PartPK(partNumber);
		this.partDescription = partDescription;
		this.qtyInspected = qtyInspected;
		this.qtyRejected = qtyRejected;
		this.qtyScraped = qtyScraped;
		this.status = status;
		this.rtvNumber = rtvNumber;
	}

	public String getNcrNumber() {
		return ncrNumber;
	}

	public Date getNcrDate() {
		return ncrDate;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public PartPK getPart() {
		return part;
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

	public String getStatus() {
		return status;
	}

	public String getRtvNumber() {
		return rtvNumber;
	}
}
