/*
 * Reads non-conformance reports through the account's session, either one report by its number or
 * a vendor's reports in one status as summary rows, paged.
 */
package bb.access.dao;

import bb.common.NcrReportListResult;
import bb.common.NonConformanceReportVO;
import bb.common2.BB2Account;

import java.util.ArrayList;

/**
 * Non-conformance reports (NCRs).
 */
public class NonConformanceDao {

	private final BB2Account account;

	public NonConformanceDao(BB2Account account) {
		this.account = account;
	}

	/**
	 * Gives null when no report has this number.
	 */
	public NonConformanceReportVO findNcrById(String ncrNumber) {
		return account.getSession().get(NonConformanceReportVO.class, ncrNumber);
	}

	/** the vendor's NCRs in that status, newest first */
	public ArrayList<NcrReportListResult> findNCRsByVendorID(String vendorId, String status, int firstIndex, int maxLength) {
		// The constructor expression builds each summary row in the query, so no report entity is
		// loaded. Sorting ties on date by NCR number makes each page's order stable, so firstIndex
		// and maxLength cut consistent pages. The result is copied into an ArrayList to match the
		// return type.
		return new ArrayList<NcrReportListResult>(account.getSession().createQuery(
				"select new bb.common.NcrReportListResult(n.ncrNumber, n.ncrDate, n.poNumber, n.partNumber, n.partDescription,"
						+ " n.qtyInspected, n.qtyRejected, n.qtyScraped, n.status, n.rtvNumber)"
						+ " from NonConformanceReport n where n.vendorId = :vendorId and n.status = :status"
						+ " order by n.ncrDate desc, n.ncrNumber desc", NcrReportListResult.class)
				.setParameter("vendorId", vendorId).setParameter("status", status)
				.setFirstResult(firstIndex).setMaxResults(maxLength).list());
	}
}
