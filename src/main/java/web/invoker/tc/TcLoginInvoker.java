/*
 * Signs an employee into the time-card screens by id. It requires a non-empty id, loads the
 * employee card, open time cards and recent records from the company's time-card bean, and rejects
 * an unknown id with an InputException. On success the three results go into the session, where
 * "Collection" is the open-card list that TcManageInvoker later edits.
 */
package web.invoker.tc;

import bb.common.EmployeeCardVO;
import bb.common.WorkOrderItemTimeDetailVO;

import com.obriren.web.bean.TimeCardBean;
import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.util.Calendar;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.exception.InputException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class TcLoginInvoker extends BaseInvoker {
	

	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String company = ClientCommon.getAndSetProperty(request, "company");
		String employeeid = ClientCommon.getAndSetProperty(request, "employeeid");
		
		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);
		String year = "Copyright &copy; "+currentYear+" Example Corp., all rights reserved.";
		request.setAttribute("Year", year);
		
		// The blank check throws before any bean is fetched, so an empty id never reaches the
		// lookups.
		if(ValidateUtil.StringIsEmpty(employeeid)){
			throw new InputException(request,"InputExceptionrequried","Employee ID is required");
		}
		EmployeeCardVO employee = null;
		Collection set = null;
		Collection<WorkOrderItemTimeDetailVO> woicSet = null;
		TimeCardInterface tcBean = TimeCardBean.getInstance(company);
		employee = tcBean.getEmployeeCardById(employeeid);
		set = tcBean.findOpenTimeCardsByEmployee(employeeid);
		woicSet = tcBean.findRecentRecordByEmployee(employeeid);
		
		if (employee == null) {
			throw new InputException(request,"InputExceptionrequried","Employee ID does not exist");
		}

		HttpSession session = request.getSession();
		session.setAttribute("EmployeeCardVO", employee);
		session.setAttribute("Collection", set);
		session.setAttribute("WoicCollection",woicSet);
		return "success";
	}	
}
