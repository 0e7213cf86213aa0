/*
 * Saves edits to an employee's open time cards, logs selected cards off and can open a new one,
 * depending on the button named in the request parameter. doMultiInvoker gathers company, employee
 * id and user name. doAction then works on the session's "Collection" of open cards. statData
 * copies each form row onto its card and picks the rows to log off. The bean saves every card,
 * logs off the picked ones, and addWOTimeCard may add a card before the open cards are reloaded
 * into the session.
 */
package web.invoker.tc;

import bb.common.WorkOrderTimeCardVO;

import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.invoker.base.MultiInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class TcManageInvoker extends MultiInvoker {
	/**
	 * Prefixes for per-row form fields, with the row index appended, e.g. item_status_0 for the
	 * first open card.
	 */
	public static final String status = "item_status_";
	public static final String check_off = "check_off_";
	public static final String finished = "item_finished_";
	
	/**
	 * Supplies the finished flag for a newly added card. Only the exact, case-sensitive value
	 * "true" yields true.
	 */
	public boolean isFinished(HttpServletRequest request){
		String isFinished = request.getParameter("itemvoid");
		boolean result = (ValidateUtil.StringIsEmpty(isFinished))? false : isFinished.equals("true");
		System.out.println("::::::::::::::::::::::"+result+":"+isFinished);
		return result;
	}
	
	@Override
	public String doMultiInvoker(HttpServletRequest request, HttpServletResponse response, String requestParam) throws Exception {
		RequestUtils.showAllParameterNames(request);
		String company = ClientCommon.getAndSetProperty(request, "company");
		String employeeid = ClientCommon.getAndSetProperty(request, "employeeid");
		String userName = ClientCommon.getAndSetProperty(request, "userName");
		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);
		String year = "Copyright &copy; "+currentYear+" Example Corp., all rights reserved.";
		request.setAttribute("Year", year);
		return doAction(request,requestParam, company,employeeid,userName);
	}	

	private String doAction(HttpServletRequest request,
			String requestParam, String company,
			String employeeid, String userName) throws Exception {
		HttpSession session= request.getSession();
		Collection set = (Collection)session.getAttribute("Collection");
		// Neither rfc_button nor search_button saves the form. search_button resets the list
		// page's session values, the same ones TcListInvoker fills, and returns "next".
		if("rfc_button".equalsIgnoreCase(requestParam)) {
			return "success";
		} else if("search_button".equalsIgnoreCase(requestParam)){
			session.setAttribute("TCList", new ArrayList());
			session.setAttribute("TCHourTotal", BigDecimal.ZERO);
			session.setAttribute("Comment", "");
			session.setAttribute("company",company);
			return "next";
		}
		String[] quantity = request.getParameterValues("quantity");
		String[] rejectQty = request.getParameterValues("rejectQty");
	
		//No Timecard return  input
		if (set == null) {
			return "input";
		} 
		// statData must run before updateTimeCard because it writes the form values into the same
		// card objects held in the session collection, which updateTimeCard then saves. The
		// log-off list holds those same objects.
		ArrayList<WorkOrderTimeCardVO> logOffSet = statData(request,set,quantity,rejectQty); 
		TimeCardInterface tcBean = TimeCardBean.getInstance(company);		
		if(!ValidateUtil.collectIsEmpty(set)){
			tcBean.updateTimeCard((ArrayList)set,userName);
			ClientCommon.println(this.getClass(), "updateTimeCard:  okokok********************");
		}
		
		for(int index=0;index<logOffSet.size();index++){
			tcBean.logOffTimeCard(logOffSet.get(index),userName);
		}
		
		ClientCommon.println(this.getClass(), "logOffTimeCard:  okokok********************");
		addWOTimeCard(request,tcBean,employeeid,userName);
		ClientCommon.println(this.getClass(), "addWOTimeCard:  okokok********************");
		Collection newResult = tcBean.findOpenTimeCardsByEmployee(employeeid);
		session.setAttribute("Collection", newResult);
		if("refresh_button".equalsIgnoreCase(requestParam)) {
			return "success";
		} else if("update_button".equalsIgnoreCase(requestParam)) {
			session.removeAttribute("Collection");
			session.invalidate();
			return "faild";
		}
		return "success";
	}
	
	/**
	 * 统计总共需要更新记录，以及返回需要更新的对象
	 * @param request
	 * @param set
	 * @param quantity
	 * @param rejectQty
	 * @return
	 */
	private ArrayList<WorkOrderTimeCardVO> statData(HttpServletRequest request, Collection set,String[] quantity,String[] rejectQty) {
		ArrayList<WorkOrderTimeCardVO> logOffSet = new ArrayList<WorkOrderTimeCardVO>();
		Iterator it = set.iterator();
		// Rows are matched to cards by position: the i-th card takes quantity[i], rejectQty[i] and
		// the fields suffixed with i. Blank values leave the card's current value unchanged.
		int i =0;
		while (it.hasNext()) {
			WorkOrderTimeCardVO item = (WorkOrderTimeCardVO)it.next(); 
			
			if(!ValidateUtil.StringIsEmpty(quantity[i])){
				item.setQuantity(ValidateUtil.getNumFromString(quantity[i]));
			}
			
			if(!ValidateUtil.StringIsEmpty(rejectQty[i])){
				item.setRejectQty(ValidateUtil.getNumFromString(rejectQty[i]));	
			}
					
			String itemStatus = request.getParameter(status+i);
			ClientCommon.println(this.getClass(), "itemStatus:"+itemStatus);
			if(!ValidateUtil.StringIsEmpty(itemStatus)){
				item.setStatus(itemStatus);
			}
			
			String logoff_name = request.getParameter(check_off+i);
			ClientCommon.println(this.getClass(), "logoff_name:"+logoff_name);
			// A row is logged off only when its check_off_ field is exactly "true". Its finished
			// flag is read the same way from item_finished_, so a missing field means not
			// finished.
			if(!ValidateUtil.StringIsEmpty(logoff_name) && logoff_name.equals("true")){
				String finish_name = request.getParameter(finished+i);
				item.setFinished((ValidateUtil.StringIsEmpty(finish_name))? false : finish_name.equals("true"));
				System.out.println(item.getWorkOrderNumber()+"."+item.getWorkOrderItemNumber()+":"+item.getWorkInstructionSequence()+"++++++++++++:"+item.isFinished()+":"+finish_name);
				logOffSet.add(item);
			}
			
			i++;
			// Processing stops once every quantity entry has been used. With three cards but two
			// quantity values, only the first two cards are updated or logged off.
			if(i>=quantity.length){
				break;
			}
		}
		return logOffSet;
	}

	/**
	 * 添加新的工单
	 * @param request
	 * @param tcBean
	 * @param employeeid
	 * @param userName
	 */
	public void addWOTimeCard(HttpServletRequest request,TimeCardInterface tcBean,String employeeid,String userName) throws Exception{
		String wo= request.getParameter("wo");
		// A wo shorter than four characters means no new card is requested, so the method returns
		// before any check.
		if(wo.length()<4)
			return ;
		String wi= request.getParameter("wi");
		String seq= request.getParameter("seq");
		String wc= request.getParameter("wc");
		String status_add = request.getParameter("status_add");
		ClientCommon.println(this.getClass(), "status_add:"+status_add);
		
		boolean isExist = tcBean.isWorkOrderItemExist(wo,wi);
		if (!isExist) {
			throw new InputException(request,"InputExceptionrequried1","WorkOrder Item is not exist");
		}
		
		// Together these two checks require exactly one of seq and wc. Both blank or both filled
		// raise the same error.
		if (ValidateUtil.StringIsEmpty(seq) && ValidateUtil.StringIsEmpty(wc)) {
			throw new InputException(request,"InputExceptionrequried2","Input wc or seq");
		}

		if (!ValidateUtil.StringIsEmpty(seq) && !ValidateUtil.StringIsEmpty(wc)) {
			throw new InputException(request,"InputExceptionrequried2","Input wc or seq");
		}
		
		boolean allowMultiJobs = tcBean.isEmpMultiJobAllowed(); 
		// The count is read after doAction's saves and log-offs, so it reflects whatever those
		// calls changed. When multiple jobs are disallowed, any open card blocks the new one.
		int count = tcBean.getOpenTimeCardCountByEmployee(employeeid);
		if(!allowMultiJobs && count > 0){
			throw new InputException(request,"InputExceptionrequried1","You can only run one job at a time");
		}
		tcBean.addTimeCard(wo, wi, wc, seq, status_add, isFinished(request),employeeid,userName);
	}
}
