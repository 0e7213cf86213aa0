/*
 * Declares the contract for time-card work on work orders: looking up an employee card, listing an
 * employee's open or recent time cards, checking that a work-order item exists or that a
 * work-instruction sequence is finished, and adding, updating and logging off time cards. The
 * paged lookups take a first index and a maximum length. Closed cards can be filtered by employee,
 * work order, date range, department and center. Every method declares throws Exception, so
 * callers must handle any failure an implementation raises.
 */
package com.obriren.web.bean.interfaces;

import bb.common.EmployeeCardVO;
import bb.common.WorkOrderItemPK;
import bb.common.WorkOrderItemTimeDetailVO;
import bb.common.WorkOrderTimeCardVO;
import bb.common.WorkOrderWorkInstructionSequencePK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public interface TimeCardInterface
{

	public EmployeeCardVO getEmployeeCardById(String employeeCardId) throws Exception;
	public int getOpenTimeCardCountByEmployee(String employeeCardId) throws Exception;
	public Collection findOpenTimeCardsByEmployee(String employeeCardId) throws Exception;
	public Collection<WorkOrderItemTimeDetailVO> findRecentRecordByEmployee(String employeeCardId) throws Exception;
	/**
	 * Paged variant of the lookup above: firstIndex is where the page starts and maxLength caps
	 * how many entries come back.
	 */
	public Collection findOpenTimeCardsByEmployee(String employeeCardId, int firstIndex, int maxLength) throws Exception;
	public boolean isWorkOrderItemExist(String workOrderNumber, String workOrderItem) throws Exception;
	/**
	 * Same existence check as the overload above, keyed by a WorkOrderItemPK instead of separate
	 * work-order number and item strings.
	 */
	public boolean isWorkOrderItemExist(WorkOrderItemPK pk) throws Exception;

	public boolean isWorkOrderWorkInstructionSequencesFinished(WorkOrderWorkInstructionSequencePK  wpk) throws Exception;

	public WorkOrderTimeCardVO addTimeCard(WorkOrderTimeCardVO timecard, boolean finished, String user) throws Exception;
	/**
	 * Takes the time card as separate work-order, center, instruction-sequence, status and
	 * employee values, where the overload above takes a prebuilt WorkOrderTimeCardVO; both return
	 * a WorkOrderTimeCardVO.
	 */
	public WorkOrderTimeCardVO addTimeCard(String workOrderNumber, String workOrderItem, String centerId, String workOrderWIS, String status, boolean finished, String employeeId, String userId) throws Exception;
	public void updateTimeCard(ArrayList timecards, String userId) throws Exception;
	public void logOffTimeCard(WorkOrderTimeCardVO timecard, String userId) throws Exception;
	public boolean isAbleToAdd(WorkOrderTimeCardVO timecard) throws Exception;

	public Collection findCloseTimeCards(String employeeId, String workOrder, Date start, Date end, String dept, String centerId,
												int firstIndex, int maxLength) throws Exception;
	/**
	 * Takes the same filter parameters as findCloseTimeCards without the paging pair, and returns
	 * a BigDecimal total of hours.
	 */
	public BigDecimal getCloseTimeCardsTotalHours(String employeeId, String workOrder, Date start, Date end, String dept, String centerId) throws Exception;

	public boolean isEmployeeExistent(String empCardId) throws Exception;

	public boolean isEmpMultiJobAllowed() throws Exception;
}
