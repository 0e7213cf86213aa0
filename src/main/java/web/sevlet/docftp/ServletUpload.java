/*
 * Receives a part document in the raw request body and stores it through FTPUploader. Before that,
 * the request is validated, the password is checked and the caller must hold UPLOAD_DOCUMENT.
 * Request values fill a DocumentInfoAgent, and the isTool flag chooses uploadTool() or upload().
 * The work runs in a container UserTransaction that is rolled back on any exception and otherwise
 * committed in the finally block. GET is forwarded to POST.
 */
package web.sevlet.docftp;

import bb.access.dao.RoleDao;
import bb.access.dao.UserDao;
import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;
import bb.doc.FTPUploader;

import java.io.IOException;
import java.io.InputStream;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

public class ServletUpload extends HttpServlet {
	/**
	 * Response type for a successful upload; the handler itself writes no body.
	 */
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	public ServletUpload() {
	}

	// Process the HTTP Post request
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Create some object instances
		UserTransaction tx = null;
		InputStream in = null;

		// Protect the upload and store to DB process
		try {
			// Get the request parameters
			request.setCharacterEncoding("UTF-8");
			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			String documentType = request.getParameter("dc");
			String partNumber = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language = request.getParameter("lang");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			String isPublic = request.getParameter("pb");
			String extension = request.getParameter("ext");
			String comments = request.getParameter("comments");
			String wanIp = request.getRemoteAddr();
			String isTool = request.getParameter("isTool");

			in = request.getInputStream();

			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")
					|| documentType == null
					|| documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException(
						"User Name, Document Type and System Required");
			}

			// These values name the stored file through the agent, so each must be non-blank; like
			// the check above, this throws before any transaction exists.
			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")
					|| language == null
					|| language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}

			Context context = new InitialContext();
			tx = (UserTransaction) context.lookup("java:comp/UserTransaction");
			tx.begin();

			BB2Account account = BB2Account.getInstance(userName, system);

			boolean isOk = new UserDao(account).authorizeUser(userName,
					password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}
			
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "UPLOAD_DOCUMENT");
			if(!isExist){
				throw new ServletException(
						"Can not upload file");
			}

			DocumentInfoAgent agent = new DocumentInfoAgent();
			agent.setPartNumber(partNumber);
			agent.setPartRevision(partRev);
			agent.setLanguage(language);
			agent.setDocumentType(documentType);
			agent.setExtension(extension);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			// Boolean.valueOf is true only for "true" ignoring case, so a missing pb flag marks
			// the document as not public.
			agent.setPublic(Boolean.valueOf(isPublic));
			agent.setComments(comments);

			response.setContentType(CONTENT_TYPE);
			// The same parsing rule applies: only "true" selects uploadTool(), and anything else,
			// including null, takes the plain upload().
			if (Boolean.valueOf(isTool)) {
				FTPUploader uploader = new FTPUploader(agent, in, account, true);
				uploader.uploadTool();
			} else {
				FTPUploader uploader = new FTPUploader(agent, in, account,
						false);
				uploader.upload();
			}

		}

		catch (Exception ex) {
			ex.printStackTrace();
			if(tx != null){
				try {
					tx.rollback();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (SystemException e) {
					e.printStackTrace();
				}
				// Clearing tx keeps the finally block from committing a transaction that was just
				// rolled back.
				tx = null;
			}
			throw new ServletException(ex);
		} finally {
			// commit the transaction and close the input stream
			try {
				if(tx != null){
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A failed commit is rethrown, so the caller sees an error even though upload()
				// returned normally.
				throw new ServletException(e);
			}
			if (in != null) {
				in.close();
			}
		}

	}

	// Process the HTTP Get request
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET is handled exactly as POST.
		doPost(request, response);
	}

}
