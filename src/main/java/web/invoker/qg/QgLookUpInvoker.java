/*
 * Looks up serial number details for a logged-in quality-group user, using company and user name
 * from the session and a required serial number parameter. An empty session value raises
 * SessionOverTimeException, and no match returns "faild". Unlike the certificate lookup, this one
 * puts its results in the session, so they outlast this request until the next lookup replaces
 * them.
 */
package web.invoker.qg;

import bb.common.SerialNumberResult;

import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import java.util.ArrayList;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.ClientCommon;
import web.bean.Constants;
import web.exception.InputException;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class QgLookUpInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		String company = (String) session.getAttribute(Constants.AttributeConstants.Company);
		request.setAttribute(Constants.AttributeConstants.Company, company);
		String userName = (String) session.getAttribute(Constants.AttributeConstants.UserName);
		String serialNumber = ClientCommon.getAndSetProperty(request, Constants.AttributeConstants.SerialNumber);

		if (ValidateUtil.StringIsEmpty(company) ||
				ValidateUtil.StringIsEmpty(userName))
			throw new SessionOverTimeException();


		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);

		String year = "Copyright &copy; " + currentYear + " Acme Labs Inc., all rights reserved.";
		request.setAttribute(Constants.AttributeConstants.Year, year);

		if (ValidateUtil.StringIsEmpty(serialNumber))
			throw new InputException(request, "SERIALNUMBER", "Serial Number is required");
		
		QualityGroupBeanInterface snBean = SerialNumberBean.getInstance(company);
		// The company is used both to pick the bean and as an argument to the lookup.
		SerialNumberResult vo = snBean.getSerialNumberResult(serialNumber, company);

		if (vo == null)
			return "faild";

		// The item list is stored under the Collection key and the whole result under the
		// serial-number key, both in the session.
		ArrayList items = vo.getItems();
		session.setAttribute(Constants.AttributeConstants.Company, company);
		session.setAttribute(Constants.AttributeConstants.Collection, items);
		session.setAttribute(Constants.AttributeConstants.SerialNumberVO, vo);
		
		return "success";
	}

	
}
