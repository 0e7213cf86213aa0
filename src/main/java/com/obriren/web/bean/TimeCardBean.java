/*
 * Serves the time card pages for one company: employee lookups, open and closed time card queries,
 * recent work records, and adding, updating and logging off cards. Each read opens a new DAO on
 * the inherited bb2Account, and changes run executers bound to the same account. The string-based
 * addTimeCard builds a card, asks isAbleToAdd, and only then calls the value-object addTimeCard,
 * so callers who use the value-object form directly skip that check.
 */
package com.obriren.web.bean;

import bb.access.dao.AppStoreDao;
import bb.access.dao.CompanySettingsDao;
import bb.access.dao.HumanResourceDao;
import bb.access.dao.TimeCardDao;
import bb.access.dao.WorkOrderDao;
import bb.access.dao.WorkOrderWorkInstructionDao;
import bb.biz.man.timeCards.executer.AddTimeCardsExecuter;
import bb.biz.man.timeCards.executer.BatchUpdateTimeCardsExecuter;
import bb.biz.man.timeCards.executer.LogOffTimeCardsExecuter;
import bb.common.BB2Util;
import bb.common.EmployeeCardVO;
import bb.common.WorkOrderItemPK;
import bb.common.WorkOrderItemTimeDetailVO;
import bb.common.WorkOrderTimeCardVO;
import bb.common.WorkOrderWorkInstructionSequencePK;

import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimeCardBean extends BaseBean implements TimeCardInterface
{
    public TimeCardBean(String company)
    {
        super(company);
    }
    
    public static TimeCardInterface getInstance(String company){
        return (TimeCardInterface)getInstance(new TimeCardBean(company));
    }

	public EmployeeCardVO getEmployeeCardById(String employeeId)
			throws Exception {
		HumanResourceDao dao =new HumanResourceDao(bb2Account);
		return dao.getEmployeeCardById(employeeId);
	}


	/**
	 * Counts the employee's open cards, while findOpenTimeCardsByEmployee returns the cards
	 * themselves.
	 */
	public int getOpenTimeCardCountByEmployee(String empID) throws Exception
    {
        TimeCardDao dao = new TimeCardDao(bb2Account);
        return dao.getOpenTimeCardsCountByEmployee(empID); 
    }
    
    /**
     * Asks the paged overload for everything from index 0 with Integer.MAX_VALUE as the limit, so
     * no page cap applies here.
     */
    public Collection findOpenTimeCardsByEmployee(String employeeId)
    		throws Exception {
    	return this.findOpenTimeCardsByEmployee(employeeId, 0,Integer.MAX_VALUE);
    }
    
    /**
     * Returns up to five of the employee's time detail rows as value objects, newest timeOff
     * first. It returns null rather than an empty collection when nothing is found, so callers
     * must check for null.
     */
    public Collection<WorkOrderItemTimeDetailVO> findRecentRecordByEmployee(String employeeId) throws Exception {
      	AppStoreDao dao = new AppStoreDao(bb2Account);
      	Collection<WorkOrderItemTimeDetailVO> result = new ArrayList<WorkOrderItemTimeDetailVO>();
    	HashMap parameters = new HashMap();    	
    	// Each alias in the select list must match a key read from the row maps below, or that
    	// field comes back null.
    	String hql = "select workOrderNumber as workOrderNumber, workOrderItemNumber as workOrderItemNumber, workInstructionSequence as workInstructionSequence, workCenter as workCenter,  timeOn as timeOn , timeOff as timeOff, qty as qty, reject as reject ,wcActivity as wcActivity , description as description   from WorkOrderItemTimeDetail where employeeId= :EMPLOYEEID order by timeOff desc";
    	// Only a non-empty employeeId is bound to the EMPLOYEEID parameter.
    	if(BB2Util.isNotEmptyString(employeeId)){
    		parameters.put("EMPLOYEEID", employeeId);
    	}
    	// Indexes 0 and 5 ask the DAO for the first five rows of the ordered query.
    	Collection<Map> maps= dao.findAppDataByHql(hql, parameters, 0, 5);

    	if(maps!=null&&!maps.isEmpty()){
        	for(Map map:maps){
        		WorkOrderItemTimeDetailVO vo = new WorkOrderItemTimeDetailVO();
        		String workOrderNumber = (String)map.get("workOrderNumber");
        		String workOrderItemNumber = (String)map.get("workOrderItemNumber");
        		String workInstructionSequence = (String)map.get("workInstructionSequence");
        		String workCenter = (String)map.get("workCenter");
        		// The casts assume timeOn and timeOff come back as Date and qty and reject as
        		// BigDecimal; any other type throws ClassCastException.
        		Date timeOn = (Date)map.get("timeOn");
        		Date timeOff = (Date)map.get("timeOff");
        		BigDecimal qty = (BigDecimal)map.get("qty");
        		BigDecimal reject = (BigDecimal)map.get("reject");
        		String wcActivity = (String)map.get("wcActivity");
        		String description = (String)map.get("description");
        		vo.setWorkOrderNumber(workOrderNumber);
        		vo.setWorkOrderItemNumber(workOrderItemNumber);
        		vo.setWorkInstructionSequence(workInstructionSequence);
        		vo.setWorkCenter(workCenter);
        		vo.setTimeOn(timeOn);
        		vo.setTimeOff(timeOff);
        		vo.setQty(qty);
        		vo.setReject(reject);
        		vo.setWcActivity(wcActivity);
        		vo.setDescription(description);
        		result.add(vo);
        		
        	}
    		return result;
    		
    	}else{
    		return null;
    	}

     }
    
    public Collection findOpenTimeCardsByEmployee(String employeeId, int firstIndex, int maxLength )
		throws Exception{
        TimeCardDao dao = new TimeCardDao(bb2Account);
        return dao.findOpenTimeCardsByEmployee(employeeId, firstIndex, maxLength);
    }
	
	/**
	 * Wraps the two numbers in a WorkOrderItemPK, work order number first, and delegates to the
	 * key overload.
	 */
	public  boolean isWorkOrderItemExist(String workOrderNumber, String workOrderItemNumber)
			throws Exception{
		return this.isWorkOrderItemExist( new WorkOrderItemPK(workOrderNumber,workOrderItemNumber));
	}
	
	public  boolean isWorkOrderItemExist(WorkOrderItemPK pk)
			throws Exception{
        WorkOrderDao dao = new WorkOrderDao(bb2Account); 
        return dao.isWorkOrderItemExist(pk);
	}

    /**
     * Runs the add executer directly with the finished flag. Unlike the string-based overload, it
     * does not call isAbleToAdd first.
     */
    public WorkOrderTimeCardVO addTimeCard(WorkOrderTimeCardVO vo,boolean finished,String userName)
            throws Exception{
            return (WorkOrderTimeCardVO)new AddTimeCardsExecuter(vo,finished,bb2Account).execute();
        
    }
    
    public boolean isWorkOrderWorkInstructionSequencesFinished(WorkOrderWorkInstructionSequencePK pk) throws Exception {
	      return new  WorkOrderWorkInstructionDao(bb2Account).isWorkOrderWorkInstructionSequencesFinished(pk);
    	
    }	
    
    /**
     * Maps wi to the item number, seq to the instruction sequence and status_add to the status.
     * The card is added only if isAbleToAdd accepts it; otherwise this returns null, so callers
     * must check for null.
     */
    public WorkOrderTimeCardVO addTimeCard(String wo,String wi,String wc,
			String seq,String status_add,boolean finished,String employee_id,String userName) throws Exception{
		WorkOrderTimeCardVO vo = new WorkOrderTimeCardVO();
		vo.setWorkOrderNumber(wo);
		vo.setWorkOrderItemNumber(wi);
		vo.setWorkInstructionSequence(seq);
		vo.setWorkCenter(wc);
		vo.setStatus(status_add);
		vo.setEmployeeId(employee_id);
		
		// The value object is filled first because the whole object is what the DAO receives for
		// this check.
		boolean canAdd = this.isAbleToAdd(vo);
		System.out.println("\n\n\n\n\n\n isAbleToAdd:"+canAdd);
		if(canAdd)
			return this.addTimeCard(vo, finished, userName);
		else
			return null;
	}

    /**
     * Hands the whole list to one batch executer.
     */
    public void updateTimeCard(ArrayList list,String userName)
            throws Exception{
        new BatchUpdateTimeCardsExecuter(list,bb2Account).execute();
    }

    public void logOffTimeCard(WorkOrderTimeCardVO vo,String userName)
        throws Exception{
        new LogOffTimeCardsExecuter(vo,bb2Account).execute();
    }

    public boolean isAbleToAdd(WorkOrderTimeCardVO vo)
            throws Exception{

        TimeCardDao dao =new TimeCardDao(bb2Account);
        return dao.isAbleToAdd(vo);
    }

    /**
     * Every filter, plus firstIndex and maxLength, goes to the DAO unchanged.
     */
    public Collection findCloseTimeCards(String employeeId, String wo, Date fromDate, Date toDate, String department, String workCenter, int firstIndex, int maxLength)
            throws Exception{

        TimeCardDao dao = new TimeCardDao(bb2Account);
        return dao.findCloseTimeCards(employeeId, wo, fromDate, toDate, department, workCenter, firstIndex, maxLength);
    }
    
    /**
     * Takes the same filters as findCloseTimeCards but no paging arguments.
     */
    public BigDecimal getCloseTimeCardsTotalHours(String employeeId,
            String wo,
            Date fromDate,
            Date toDate,
            String department,
            String workCenter)  throws Exception{

    	TimeCardDao dao = new TimeCardDao(bb2Account);
    	return dao.getCloseTimeCardsTotalHours(employeeId,
            		  wo,
            		  fromDate,
            		  toDate,
            		  department,
            		  workCenter) ;
    }
    
    public boolean isEmployeeExistent(String employeeId)  throws Exception{
    	HumanResourceDao dao = new HumanResourceDao(bb2Account);
    	return dao.isEmployeeExistent(employeeId);
    }
    
    /**
     * Loads the full company settings on each call and reads one flag from them.
     */
    public boolean isEmpMultiJobAllowed() throws Exception{
    	CompanySettingsDao dao = new CompanySettingsDao(bb2Account);
    	return dao.getCompanySettings().isEmpMultiJobAllowed();
    }
}
