/*
 * Handles the quality-group login form. It reads and echoes company, user name and password,
 * requires the last two, and checks them through the company's serial number bean. On success it
 * stores user name, company and company ID in the session, which the lookup invokers later
 * require; a rejected login returns "faild".
 */
package web.invoker.qg;

import bb.access.po.QualityGroup;

import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.bean.Constants;
import web.exception.InputException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class QgLoginInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String company = ClientCommon.getAndSetProperty(request,Constants.AttributeConstants.Company);
		String userName = ClientCommon.getAndSetProperty(request, Constants.AttributeConstants.UserName);
		String password = ClientCommon.getAndSetProperty(request, Constants.AttributeConstants.Password);

		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);

		String year = "Copyright &copy; " + currentYear + " Acme Labs Inc., all rights reserved.";
		request.setAttribute(Constants.AttributeConstants.Year, year);

		// Each missing field raises an InputException that names it, with user name checked first;
		// the company parameter is not checked here.
		if (ValidateUtil.StringIsEmpty(userName))
			throw new InputException(request,"USERNAME", "User Name is required");

		if (ValidateUtil.StringIsEmpty(password))
			throw new InputException(request,"PASSWORD", "Password is required");
		
		
		QualityGroupBeanInterface snBean = SerialNumberBean.getInstance(company);
		QualityGroup po = snBean.loginUser(userName, password);
		if (po == null)
			return "faild";
		HttpSession session = request.getSession();
		session.setAttribute(Constants.AttributeConstants.UserName, userName);
		session.setAttribute(Constants.AttributeConstants.Company, company);
		// The company ID is taken from the key of the record returned by the login check.
		session.setAttribute("companyID", po.getPk().getAddId());

		return "success";
	}
	
	
}
