/*
 * Looks up a part certificate by control number for a logged-in quality-group user. Company and
 * user name come from the session set at login, and if either is empty a SessionOverTimeException
 * is raised. The control number is parsed as an integer, and the certificate that is found is
 * placed on the request for the view.
 */
package web.invoker.qg;

import bb.common.PartCertificateVO;

import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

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

public class QgLookUpCertificateInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		String company = (String) session.getAttribute(Constants.AttributeConstants.Company);
		// The company is copied to the request before validation, so views see it even when an
		// exception is thrown below.
		request.setAttribute(Constants.AttributeConstants.Company, company);
		String userName = (String) session.getAttribute(Constants.AttributeConstants.UserName);
		String controlNo = ClientCommon.getAndSetProperty(request, Constants.AttributeConstants.ControlNumber);

		if (ValidateUtil.StringIsEmpty(company) ||
				ValidateUtil.StringIsEmpty(userName))
			throw new SessionOverTimeException();


		Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);

		String year = "Copyright &copy; " + currentYear + " Acme Labs Inc., all rights reserved.";
		request.setAttribute(Constants.AttributeConstants.Year, year);

		if (ValidateUtil.StringIsEmpty(controlNo))
			throw new InputException(request, "CONTROLNO", "Control Number is required");
		
		QualityGroupBeanInterface snBean = SerialNumberBean.getInstance(company);
		PartCertificateVO vo;
		// Non-numeric or out-of-range input such as "12a" or "99999999999" throws
		// NumberFormatException and ends in "faild", the same as a missing certificate.
		try {
			vo = snBean.findPartCertificateByPk(Integer.valueOf(controlNo));
		} catch (NumberFormatException e) {
			return "faild";
		}

		if (vo == null)
			return "faild";

		session.setAttribute(Constants.AttributeConstants.Company, company);
		request.setAttribute(Constants.AttributeConstants.PartCertificateInfoVO, vo);
		
		return "success";
	}

	
}
