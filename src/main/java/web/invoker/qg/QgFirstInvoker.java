package web.invoker.qg;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.Constants;
import web.invoker.base.BaseInvoker;

public class QgFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String servletPath = request.getServletPath();
		
		String[] params = getParams(servletPath);
		
		String company = params[1];

		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);

		String year = "Copyright &copy; " + currentYear + " Acme Labs Inc., all rights reserved.";
		request.setAttribute(Constants.AttributeConstants.Year, year);
		
		HttpSession session = request.getSession();
		Object previousCompany = session.getAttribute("company");
		if (previousCompany != null && !previousCompany.equals(company))
			session.removeAttribute(Constants.AttributeConstants.UserName);
		session.setAttribute("company", company);
		return "success";
	}

	/**
	 * A leading slash makes the first element empty, so the first path segment is at index 1.
	 */
	public static String[] getParams(String servletPath) {
		return servletPath.split("/");
	}
	
}
