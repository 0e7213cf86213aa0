/*
 * Opens a vendor's quote-request reply from a link carrying a company (a), a message number (b)
 * and a check code (c). The code is validated through the company's RFQ bean. The message must
 * then exist, be in WAITING status and point to an existing quote request, and any failure raises
 * the same WebException. On success the company, quote request, message and its item set are
 * placed in the session, where RfqConfirmInvoker reads them.
 */
package web.invoker.vg.rfq;

import bb.common.RequestForQuoteVO;
import bb.common.RfqMessageVO;

import com.obriren.web.bean.RfqBean;
import com.obriren.web.bean.interfaces.RfqInterface;

import java.util.Calendar;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.exception.WebException;
import web.exception.WrongParameterException;
import web.invoker.base.BaseInvoker;
import web.utilities.ValidateUtil;

public class RfqFirstInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		String company = request.getParameter("a");
		String rfqMessageNumber = request.getParameter("b");
		String validateCode = request.getParameter("c");
		if(ValidateUtil.StringIsEmpty(company) || ValidateUtil.StringIsEmpty(rfqMessageNumber)|| ValidateUtil.StringIsEmpty(validateCode)){
			throw new WrongParameterException();
		}
		
		RfqInterface  rfqBean =
                RfqBean.getInstance(company.toLowerCase());
		
		boolean isPass = rfqBean.validateRfqMessage(rfqMessageNumber, validateCode);

        Calendar cal = Calendar.getInstance();

        int y = cal.get(Calendar.YEAR);
        // The footer text is set before the validation result is checked, so it is on the request
        // even when the exception is thrown.
        String year = "Copyright &copy; " + y + " Acme Corp., all rights reserved.";
        request.setAttribute("Year", year);

        if (!isPass) {
			throw new WebException("the rfq is not exist or overdue");
		}else{
			RfqMessageVO message = rfqBean.getRfqMessage(rfqMessageNumber);
            if (message == null) {
                throw new WebException("the rfq is not exist or overdue");
            }
			if(!message.getStatus().equals("WAITING")){
				throw new WebException("the rfq is not exist or overdue");
			}
			String rfq_Num = message.getRfqNumber();
			RequestForQuoteVO vo =rfqBean.getRFQ(rfq_Num);
			if(vo==null){
				throw new WebException("the rfq is not exist or overdue");
			}
			Set items = message.getItems();
			//put the company into the session
			HttpSession session = request.getSession();
			session.setAttribute("company", company);
			session.setAttribute("rfq", vo);
			session.setAttribute("rfqmessage", message);
			session.setAttribute("Collection", items);

			return "success";
		}
	}

}
