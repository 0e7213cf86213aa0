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
	public Collection findOpenTimeCardsByEmployee(String employeeCardId, int first, int last) throws Exception;
	public boolean isWorkOrderItemExist(String workOrderNumber, String workOrderItem) throws Exception;
	public boolean isWorkOrderItemExist(WorkOrderItemPK pk) throws Exception;

	public boolean isWorkOrderWorkInstructionSequencesFinished(WorkOrderWorkInstructionSequencePK  wpk) throws Exception;

	public WorkOrderTimeCardVO addTimeCard(WorkOrderTimeCardVO timecard, boolean logOffMode, String user) throws Exception;
	public WorkOrderTimeCardVO addTimeCard(String employeeId, String workOrderNumber, String workOrderItem, String workOrderWIS, String centerId, boolean mode, String remarks, String userId) throws Exception;
	public void updateTimeCard(ArrayList timecards, String userId) throws Exception;
	public void logOffTimeCard(WorkOrderTimeCardVO timecard, String userId) throws Exception;
	public boolean isAbleToAdd(WorkOrderTimeCardVO timecard) throws Exception;

	public Collection findCloseTimeCards(String employeeId, String dept, Date start, Date end, String workOrder, String itemId,
												int first, int last) throws Exception;
	public BigDecimal getCloseTimeCardsTotalHours(String employeeId, String dept, Date start, Date end, String workOrder, String itemId) throws Exception;

	public boolean isEmployeeExistent(String empCardId) throws Exception;

	public boolean isEmpMultiJobAllowed() throws Exception;
}
