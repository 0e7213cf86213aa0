package web.invoker.base;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.bean.Constants;
import web.exception.WrongParameterException;
import web.invoker.qg.QgFirstInvoker;
import web.utilities.ValidateUtil;

public class BaseFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String servletPath = request.getServletPath();
		
		String[] params = QgFirstInvoker.getParams(servletPath);
		
		// For "/c1/index.do" the split gives "", "c1", "index.do", so index 1 holds the company.
		String company = params[1];

		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);

		String year = "Copyright &copy; " + currentYear + " Acme Labs Inc., all rights reserved.";
		request.setAttribute(Constants.AttributeConstants.Year, year);

		if (ValidateUtil.StringIsEmpty(company))
			throw new WrongParameterException();
		request.setAttribute(Constants.AttributeConstants.Company, company);

		

		return "success";
	}

	
}
