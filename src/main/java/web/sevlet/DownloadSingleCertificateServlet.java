/*
 * Streams one stored part certificate to a logged-in user as a PDF attachment. The request names a
 * company and a control number. The company must match the one recorded in the session, and the
 * session must hold a user name. The record is found by that number through the company's
 * serial-number bean. Its fields are then copied into a MiscDocAgent, and the bean returns the
 * file bytes that are written to the response.
 */
package web.sevlet;

import bb.common.BB2File;
import bb.common.MiscDocAgent;
import bb.common.PartCertificateVO;

import com.obriren.web.bean.SerialNumberBean;
import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import web.bean.Constants;
import web.utilities.ValidateUtil;

public class DownloadSingleCertificateServlet extends HttpServlet {

    public DownloadSingleCertificateServlet() {
    }

    @Override
    public void init() throws ServletException {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        doPost(req, resp);
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            HttpSession session = req.getSession();
            String userName = (String) session.getAttribute("username");
            String company = req.getParameter("company");
            String controlNo = req.getParameter("controlno");

            // Any failed check ends with a plain-text relogin message, and the reply echoes the
            // three values that were checked.
            if (ValidateUtil.StringIsEmpty(userName) || ValidateUtil.StringIsEmpty(company)
                    || !company.equals(session.getAttribute(Constants.AttributeConstants.Company))
                    || ValidateUtil.StringIsEmpty(controlNo)) {
                resp.setContentType("text/plain;charset=UTF-8");
                resp.setHeader("X-Content-Type-Options", "nosniff");
                resp.getWriter().print("userName:" + userName);
                resp.getWriter().print("company:" + company);
                resp.getWriter().print("controlNo:" + controlNo);
                resp.getWriter().print("Please relogin");
                return;
            }

            QualityGroupBeanInterface snBean = SerialNumberBean.getInstance(company);
            // A control number that is not an integer throws NumberFormatException here, which the
            // catch turns into a 500 error.
            PartCertificateVO vo = snBean.findPartCertificateByPk(Integer.valueOf(controlNo));

            if (vo == null) {
                resp.getWriter().print("Document: " + controlNo + " does not exist");
                return;
            }

            MiscDocAgent agent = new MiscDocAgent();
            agent.setOrderNumber(vo.getCertificateNumber());
            // The record's id is narrowed through intValue and then widened to Long for the agent.
            agent.setControlNumber(new Long(vo.getIi().intValue()));
            agent.setDocDescription(vo.getCertificateDescription());
            agent.setDocLength(vo.getDocLength());
            agent.setExtension(vo.getExtension());
            agent.setDocName(vo.getDocName());
            agent.setWanIp(req.getRemoteHost());
            BB2File file = snBean.downloadCertificateFile(agent);

            if (file == null) {
                resp.getWriter().print("Document: " + controlNo + " does not exist");
                return;
            }

            // The content length is taken from the byte array itself, so the header matches the
            // single write that follows.
            resp.setContentLength(file.getContext().length);
            resp.setContentType("application/pdf");
            resp.setHeader("Content-Disposition", "attachment; filename=\"" + file.getFilename() + "\"");
            ServletOutputStream out = resp.getOutputStream();

            out.write(file.getContext());
            out.flush();
            out.close();
        } catch (Exception e) {
            System.out.println(e);
            // sendError is only allowed while the response is uncommitted; once the body has
            // started, the exception is just printed.
            if (!resp.isCommitted()) resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());

        }
    }
}
