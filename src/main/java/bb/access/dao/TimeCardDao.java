/*
 * Works with two kinds of time card in the account's session. Open cards (WorkOrderTimeCard) are
 * counted and listed per employee. Closed cards (WorkOrderItemTimeDetail) are listed or summed
 * over a day range with optional filters. The list and the total share one query builder, so both
 * always apply the same conditions. isAbleToAdd decides whether a new card may be placed on a
 * sequence or on a work center.
 */
package bb.access.dao;

import bb.access.po.WorkCenter;
import bb.access.po.WorkOrderWorkInstructionSequence;
import bb.common.BB2Util;
import bb.common.WorkOrderTimeCardVO;
import bb.common.WorkOrderWorkInstructionSequencePK;
import bb.common2.BB2Account;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.Query;

/**
 * Time cards: the open ones (WorkOrderTimeCard) and the closed ones (WorkOrderItemTimeDetail).
 */
public class TimeCardDao {

	private final BB2Account account;

	public TimeCardDao(BB2Account account) {
		this.account = account;
	}

	/**
	 * The count arrives as a Long and is narrowed to int.
	 */
	public int getOpenTimeCardsCountByEmployee(String employeeId) {
		return ((Long) account.getSession()
				.createQuery("select count(*) from WorkOrderTimeCard where employeeId = :employeeId")
				.setParameter("employeeId", employeeId).uniqueResult()).intValue();
	}

	/**
	 * Ordering by timeOn and then timeCardId keeps cards with equal start times in a fixed order
	 * between pages.
	 */
	public List findOpenTimeCardsByEmployee(String employeeId, int firstIndex, int maxLength) {
		return account.getSession()
				.createQuery("from WorkOrderTimeCard where employeeId = :employeeId order by timeOn, timeCardId")
				.setParameter("employeeId", employeeId).setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}

	/**
	 * A card goes on an unfinished sequence of its work order item, or else on a known work center.
	 */
	public boolean isAbleToAdd(WorkOrderTimeCardVO vo) {
		Session session = account.getSession();
		// With a sequence given, the key is built from the card's work order number, item number
		// and sequence. A missing sequence refuses the card, just as a finished one does.
		if (BB2Util.isNotEmptyString(vo.getWorkInstructionSequence())) {
			WorkOrderWorkInstructionSequence sequence = session.get(WorkOrderWorkInstructionSequence.class,
					new WorkOrderWorkInstructionSequencePK(vo.getWorkOrderNumber(), vo.getWorkOrderItemNumber(),
							vo.getWorkInstructionSequence()));
			return sequence != null && !sequence.isFinished();
		}
		// Without a sequence, only the existence of the work center decides.
		return session.get(WorkCenter.class, vo.getWorkCenter()) != null;
	}

	public List findCloseTimeCards(String employeeId, String wo, Date fromDate, Date toDate, String department,
			String workCenter, int firstIndex, int maxLength) {
		// Newest closed cards first. The paging applies to the filtered rows.
		return closeTimeCardsQuery("select d", employeeId, wo, fromDate, toDate, department, workCenter,
				" order by d.timeOff desc").setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}

	public BigDecimal getCloseTimeCardsTotalHours(String employeeId, String wo, Date fromDate, Date toDate,
			String department, String workCenter) {
		// HQL sum over no rows yields null, so this returns null rather than zero when nothing
		// matches.
		return (BigDecimal) closeTimeCardsQuery("select sum(d.hours)", employeeId, wo, fromDate, toDate, department,
				workCenter, "").uniqueResult();
	}

	/**
	 * The employee's cards closed from the day of fromDate through the day of toDate; the work
	 * order, the department of the work center and the work center filter when given.
	 */
	private Query closeTimeCardsQuery(String select, String employeeId, String wo, Date fromDate, Date toDate,
			String department, String workCenter, String orderBy) {
		// The range is half-open. timeOff must be at or after the start of fromDate's day and
		// before the start of the day after toDate.
		String hql = select + " from WorkOrderItemTimeDetail d where d.employeeId = :employeeId"
				+ " and d.timeOff >= :fromDate and d.timeOff < :toDate";
		// Each optional filter is added here and its parameter is bound below under the same test.
		// The two must stay in step, or Hibernate fails on a missing or unknown parameter. Null
		// and empty values both skip a filter, so far as BB2Util.isNotEmptyString rejects both.
		if (BB2Util.isNotEmptyString(wo)) {
			hql += " and d.workOrderNumber = :wo";
		}
		if (BB2Util.isNotEmptyString(department)) {
			hql += " and d.workCenter in (select w.workCenter from WorkCenter w where w.department = :department)";
		}
		if (BB2Util.isNotEmptyString(workCenter)) {
			hql += " and d.workCenter = :workCenter";
		}
		Query query = account.getSession().createQuery(hql + orderBy);
		query.setParameter("employeeId", employeeId);
		// For example, fromDate 5 March 14:30 becomes 5 March 00:00, and toDate 7 March 09:00
		// becomes 8 March 00:00. The whole of 7 March is therefore included.
		query.setParameter("fromDate", startOfDay(fromDate, 0));
		query.setParameter("toDate", startOfDay(toDate, 1));
		if (BB2Util.isNotEmptyString(wo)) {
			query.setParameter("wo", wo);
		}
		if (BB2Util.isNotEmptyString(department)) {
			query.setParameter("department", department);
		}
		if (BB2Util.isNotEmptyString(workCenter)) {
			query.setParameter("workCenter", workCenter);
		}
		return query;
	}

	/**
	 * Clears the time of day in the JVM's default time zone and then moves whole days. Adding
	 * after truncating rolls across month ends, so 31 January plus one gives 1 February 00:00.
	 */
	private static Date startOfDay(Date date, int daysLater) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DAY_OF_MONTH, daysLater);
		return calendar.getTime();
	}
}
