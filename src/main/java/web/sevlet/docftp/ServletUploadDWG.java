/*
 * Accepts a drawing upload whose request parameters carry credentials and part details and whose
 * request body is the file itself. It checks the user's password and the UPLOAD_ENG_DRAWING
 * permission, fills a PartDwgAgent and passes it, the body stream and the account to
 * FTPDwgUploader. Account lookup, checks and upload all run inside one container user transaction,
 * committed in the finally block unless an exception rolled it back.
 */
package web.sevlet.docftp;

import bb.access.dao.RoleDao;
import bb.access.dao.UserDao;
import bb.common.PartDwgAgent;
import bb.common2.BB2Account;
import bb.doc.FTPDwgUploader;

import java.io.IOException;
import java.io.InputStream;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

public class ServletUploadDWG extends HttpServlet {

	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	public void destroy() {
		super.destroy();

	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Declared outside the try so the catch and finally blocks can roll back, commit and close
		// them.
		UserTransaction tx = null;
		InputStream in = null;
		try {
			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			String documentType = "DWG";
			String partNumber = request.getParameter("pn");
			String partType = request.getParameter("pa");
			String partFrom = request.getParameter("pf");
			String partRev = request.getParameter("rv");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			String dwgLength = request.getParameter("dwglen");
			String wanIp = request.getRemoteAddr();
			String extension = request.getParameter("ext");

			in = request.getInputStream();
			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partFrom:" + partFrom);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);

			// Whitespace-only values count as missing; these checks run before the transaction
			// starts, so failing here leaves tx null and nothing to roll back.
			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase(""))
				throw new ServletException("User Name, Document Type Required");

			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partType == null || partType.trim().equalsIgnoreCase("")
					|| partFrom == null || partFrom.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase(""))
				throw new ServletException("Can not phase file name");

			InitialContext initCtx = new InitialContext();
			tx = (UserTransaction) initCtx
					.lookup("java:comp/UserTransaction");
			// From here on, any exception reaches the catch block with tx set and triggers a
			// rollback.
			tx.begin();

			BB2Account account = BB2Account.getInstance(userName, system);

			boolean isOk = new UserDao(account).authorizeUser(userName,
					password);
			if (!isOk)
				throw new ServletException("Authorization Required");

			boolean isExist = new RoleDao(account).isRolePermissionExist(
					userName, "UPLOAD_ENG_DRAWING");
			if (!isExist)
				throw new ServletException("Can not upload file");

			PartDwgAgent agent = new PartDwgAgent();
			agent.setPartNumber(partNumber);
			agent.setRevision(partRev);
			agent.setPartType(partType);
			agent.setPartFrom(partFrom);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			// Integer.valueOf throws NumberFormatException for a missing or non-numeric dwglen
			// such as "12a", which rolls the transaction back like any other failure.
			agent.setDwgLength(Integer.valueOf(dwgLength));
			agent.setExtension(extension);

			response.setContentType(CONTENT_TYPE);

			FTPDwgUploader uploader = new FTPDwgUploader(agent, in,
					account);
			// The uploader reads the file from the request body stream, which the finally block
			// closes.
			uploader.upload();
		} catch (Exception ex) {
			if (tx != null)
				try {
					tx.rollback();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (SystemException e) {
					e.printStackTrace();
				}
			tx = null;

			// Every failure, including the validation and authorization ones thrown above, is
			// wrapped again, so callers see a ServletException whose cause is the original
			// exception.
			throw new ServletException(ex);
		} finally {
			// A commit error fails the request as the errors above do; a rolled back transaction
			// is not committed.
			try {
				if (tx != null)
					tx.commit();
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServletException(e);
			}
			if (in != null)
				in.close();
		}
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET requests take the same path, reading the same parameters and the request body.
		doPost(request, response);
	}
}
