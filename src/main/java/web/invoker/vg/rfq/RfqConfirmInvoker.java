/*
 * Records a vendor's reply to a quote request held in the session. It appends a timestamped vendor
 * note to the message and copies per-item prices, discounts, lead times, delays and notes from the
 * form onto the message's items. It then saves the message through the company's RFQ bean. It
 * depends on the session attributes that RfqFirstInvoker stores, and after the update it removes
 * them and invalidates the session, so a second submit from the same session ends in
 * SessionOverTimeException.
 */
package web.invoker.vg.rfq;

import bb.common.RfqMessageItemVO;
import bb.common.RfqMessageVO;

import com.obriren.web.bean.RfqBean;
import com.obriren.web.bean.interfaces.RfqInterface;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.text.StringEscapeUtils;

import web.bean.ClientCommon;
import web.exception.SessionOverTimeException;
import web.invoker.base.BaseInvoker;
import web.utilities.RequestUtils;
import web.utilities.ValidateUtil;

public class RfqConfirmInvoker extends BaseInvoker {

	@Override
	public String doAction(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		RequestUtils.showAllParameterNames(request);
		
		HttpSession session = request.getSession();
		String company = (String)session.getAttribute("company");
		RfqMessageVO rfqMessageVO =(RfqMessageVO) session.getAttribute("rfqmessage");
		// Both attributes come from the earlier validation step, so if either is gone (session
		// expired or already confirmed), the request is treated as a timed-out session.
		if(rfqMessageVO==null || company==null){
			throw new SessionOverTimeException();
		}
		
		String messagecomments = request.getParameter("rfqcomment");
        // One timestamp is taken so the message note and every item note written in this request
        // carry the same time.
        Date commDate = new Date();

        if (!ValidateUtil.StringIsEmpty(messagecomments)) {

            String totalComments = ClientCommon.removeFirstNull(rfqMessageVO.getComments());
            // The Java literal "\\n" is the two characters backslash and n, not a newline, so a
            // note reads [Vendor wrote at <time>]\n<text> and entries are joined by \n\n.
            String addComment = "[Vendor wrote at " + ClientCommon.getTimeLocalString(commDate) + "]\\n" + messagecomments;
            if (ValidateUtil.StringIsEmpty(totalComments)) {
                rfqMessageVO.setComments(addComment);
            } else {
                rfqMessageVO.setComments(totalComments +

                        "\\n\\n" + addComment);
            }

        }

        String[] unitprice = request.getParameterValues("costPerUnit");
        String[] disc = request.getParameterValues("discount");
        String[] leadTime = request.getParameterValues("leadTime");
        String[] delay = request.getParameterValues("delay");
        String[] comments = request.getParameterValues("rfqitemcomment");

        // Form values are matched to items by position: the i-th value of each parameter goes to
        // the i-th item the set's iterator returns, so all five parameters must arrive with at
        // least one value per item, in that same order.
        int i = 0;
		Set set = rfqMessageVO.getItems();
		Iterator it=set.iterator();
		while (it.hasNext()) {
			RfqMessageItemVO item = (RfqMessageItemVO) it.next();

            // A blank field leaves the item's existing value untouched; lead time and delay are
            // cut to int.
            if (!ValidateUtil.StringIsEmpty(unitprice[i])) {
                item.setCostPerUnit(ValidateUtil.getNumFromString(unitprice[i]));
            }
            if (!ValidateUtil.StringIsEmpty(disc[i])) {
                item.setDiscount(ValidateUtil.getNumFromString(disc[i]));
            }
            if (!ValidateUtil.StringIsEmpty(leadTime[i])) {
                item.setLeadTime(ValidateUtil.getNumFromString(leadTime[i]).intValue());
            }
            if (!ValidateUtil.StringIsEmpty(delay[i])) {
                item.setDelay(ValidateUtil.getNumFromString(delay[i]).intValue());
            }

            if (!ValidateUtil.StringIsEmpty(comments[i])) {
                String itemComments = ClientCommon.removeFirstNull(item.getComments());
                // Item notes are HTML-escaped before they are appended.
                String addComment = "[Vendor wrote at " + ClientCommon.getTimeLocalString(commDate) + "]\\n" + StringEscapeUtils.escapeHtml4(comments[i]);

                if (ValidateUtil.StringIsEmpty(itemComments)) {
                    item.setComments(addComment);
                } else {
                    item.setComments(itemComments +

                            "\\n\\n" + addComment);
                }
            }

            i++;
		}
        rfqMessageVO.setItems(set);
		//update
		RfqInterface  rfqBean =
            RfqBean.getInstance(company);
        rfqBean.updateRfqMessage(rfqMessageVO);
        
        // The update happens before the session is cleared, and company is copied onto the request
        // afterwards so the result page can still read it once the session is invalidated.
        session.removeAttribute("company");
        session.removeAttribute("rfq");
        session.removeAttribute("rfqmessage");
        session.removeAttribute("Collection");
        
        session.invalidate();
        
        request.setAttribute("company", company);
		return "success";
	}

}
