package web.invoker.tc;

import bb.common.BB2TimeFactory;
import bb.common.WorkOrderItemTimeDetailVO;

import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.invoker.base.MultiInvoker;
import web.utilities.RequestUtils;

public class TcListInvoker extends MultiInvoker {

	@Override
	public String doMultiInvoker(HttpServletRequest request, HttpServletResponse response, String requestParam) throws Exception {
		RequestUtils.showAllParameterNames(request);
		String company = ClientCommon.getAndSetProperty(request, "company");
		String userName = ClientCommon.getAndSetProperty(request, "username");
		String employee = ClientCommon.getAndSetProperty(request, "employeeS");
		employee = (employee == null)? "" : employee.trim();

		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);
		String year = "Copyright &copy; "+currentYear+" Example Corp., all rights reserved.";
		request.setAttribute("Year", year);

		return doAction(request,requestParam, company,employee,userName);
	}

	public String doAction(HttpServletRequest request,
			String requestParam, String company,
			String employee, String userName) throws Exception {
		HttpSession session= request.getSession();

		String department = ClientCommon.getAndSetProperty(request, "departmentS");
		department = (department == null)? "" : department.trim();
		
		String wo = ClientCommon.getAndSetProperty(request, "woS");
		wo = (wo == null)? "" : wo.trim();

		String wc = ClientCommon.getAndSetProperty(request, "wcS");
		wc = (wc == null)? "" : wc.trim();
		
		TimeCardInterface tcBean = TimeCardBean.getInstance(company);
		
		boolean isExist = tcBean.isEmployeeExistent(employee);
			
		// An unknown employee still gets an empty list and a zero total written to the session, so
		// the page shows the message instead of earlier results.
		if (!isExist) {
			session.setAttribute("Comment", "The Employee doesn't exist");
			session.setAttribute("TCHourTotal", BigDecimal.ZERO);
			session.setAttribute("TCList", new ArrayList());
			return "input";
		}

		// request start date
		// request end date
		Date fromDate = new Date();
		Date toDate = new Date();
		Collection<WorkOrderItemTimeDetailVO> items = null;
		BigDecimal totalHours = BigDecimal.ZERO;
		// Range arithmetic starts from BB2TimeFactory.getBB2Time() and keeps its clock time, while
		// most end dates come from new Date(). A request parameter that matches none of the
		// branches leaves both dates at the current moment.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(BB2TimeFactory.getBB2Time());

		if("search_day".equalsIgnoreCase(requestParam)) {
			// list item for the day
			fromDate = new Date();
			toDate = new Date();
		} else if("search_week".equalsIgnoreCase(requestParam)) {
			// list item for last 7 days
			calendar.add(Calendar.DAY_OF_MONTH,-7);
			fromDate = calendar.getTime();
			toDate = new Date();
		} else if("search_month".equalsIgnoreCase(requestParam)) {
			// list item since the first day of the month
			int firstday = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, firstday);
			fromDate = calendar.getTime();
			toDate = new Date();
		} else if("search_quarter".equalsIgnoreCase(requestParam)) {
			// Steps back three months, then to the first day. A base of 15 May gives 15 February,
			// then 1 February, so the range covers February through April plus May to date.
			calendar.add(Calendar.MONTH, -3);
			int firstday = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, firstday);
			fromDate = calendar.getTime();
			toDate = new Date();
		} else if("search_last_month".equalsIgnoreCase(requestParam)) {
			// list item for last month
			int firstday = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
			calendar.add(Calendar.MONTH, -1);
			calendar.set(Calendar.DAY_OF_MONTH, firstday);
			fromDate = calendar.getTime();
			int lastday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, lastday);
			toDate = calendar.getTime();
		}
		
		items = tcBean.findCloseTimeCards(employee, wo,fromDate, toDate, department, wc,0,Integer.MAX_VALUE);
		totalHours = tcBean.getCloseTimeCardsTotalHours(employee,wo,fromDate, toDate, department, wc);
		
		session.setAttribute("company",company);
		session.setAttribute("Comment", "");
		// If either result is null, both are replaced by empty defaults, so the list and the total
		// never disagree.
		if(items!=null && totalHours!=null){
			session.setAttribute("TCHourTotal", totalHours);
			session.setAttribute("TCList", items);
		} else{
			session.setAttribute("TCHourTotal", BigDecimal.ZERO);
			session.setAttribute("TCList", new ArrayList());
		}
		return "success";
	}	
}
