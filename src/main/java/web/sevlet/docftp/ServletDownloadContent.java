/*
 * Streams a part document to the client as an attachment once the request has passed its checks:
 * user name, system, document fields, download permission and password. GET is forwarded to POST.
 * HEAD repeats the same checks and header setup without calling download(), so a client can learn
 * the file name and size first. Each request begins a container UserTransaction before the account
 * and DAO calls, rolls it back on any exception and attempts a commit in the finally block. The
 * file name comes from DocumentInfoAgent, and the extension and size come from FTPDownloadContent;
 * both must be known before the body is written because they go into headers.
 */
package web.sevlet.docftp;

import bb.access.dao.RoleDao;
import bb.access.dao.UserDao;
import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;
import bb.doc.FTPDownloadContent;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

public class ServletDownloadContent extends HttpServlet {
	/**
	 * Set as the response type before any parameter is checked, so it is applied whether or not
	 * the download goes ahead.
	 */
	private static final String DOWNLOAD_CONTENT_TYPE = "application/x-download";

	public ServletDownloadContent() {
	}

	// Process the HTTP Post request
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		System.out.println("++++++++++++++++++++ContentPost");
		response.setContentType(DOWNLOAD_CONTENT_TYPE); // 设置返回类型
		response.setCharacterEncoding("utf-8");
		OutputStream out = null;
		UserTransaction tx = null;

		try {
			// Must run before the first getParameter call; once parameters are read, the container
			// has already decoded them and this setting no longer affects them.
			request.setCharacterEncoding("utf-8");
			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			String documentType = request.getParameter("dc");
			String partNumber = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language = request.getParameter("lang");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			// The WAN address is the remote address the container sees, while the LAN and MAC
			// values are whatever the client sends.
			String wanIp = request.getRemoteAddr();
			String extension = request.getParameter("ext");
			String isTool = request.getParameter("isTool");

			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);
			System.out.println("language:" + language);

			// Blank means null or only whitespace. This throw happens before the transaction
			// begins, so the catch block finds tx null and skips the rollback.
			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")
					|| documentType == null
					|| documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException(
						"User Name, Document Type and System Required");
			}
			// These three values feed the agent's file name, so each must be non-blank before the
			// name can be built.
			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partRev == null
					|| partRev.trim().equalsIgnoreCase("")
					|| language == null
					|| language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}	
			Context context = new InitialContext();
			tx = (UserTransaction) context.lookup("java:comp/UserTransaction");
			// Begun only after validation, so the account lookup and the DAO calls below all run
			// inside this transaction.
			tx.begin(); 	

			BB2Account account = BB2Account.getInstance(userName, system);
			
			// Permission is checked before the password, so a user without DOWNLOAD_DOCUMENT is
			// refused before the password is verified.
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "DOWNLOAD_DOCUMENT");
			if(!isExist){
				throw new ServletException(
						"Can not upload file");
			}
			
			boolean isOk = new UserDao(account).authorizeUser(userName, password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}
			DocumentInfoAgent agent = new DocumentInfoAgent();
			agent.setPartNumber(partNumber);
			agent.setPartRevision(partRev);
			agent.setLanguage(language);
			agent.setDocumentType(documentType);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setExtension(extension);

			// Strips the extension from the agent's name. For example, "P100.pdf" gives position 4
			// and leaves "P100". A name with no dot gives position -1, substring throws, and the
			// request ends as a 500 through the catch block.
			String defaultFileName = agent.getFileName();
			int position = defaultFileName.lastIndexOf(".");
			defaultFileName = defaultFileName.substring(0, position);
			// The stream is handed to the downloader, which writes the body into it during
			// download().
			out = response.getOutputStream();
			FTPDownloadContent downloader = null;
			// parseBoolean is true only for "true" in any case, so a missing or different isTool
			// value selects the non-tool mode.
			if (Boolean.parseBoolean(isTool)) {
				downloader = new FTPDownloadContent(agent, out, account, true);
			} else {
				downloader = new FTPDownloadContent(agent, out, account, false);
			}
			String fileExtension = downloader.getFileExtension();
			long fileSize = downloader.getFileSize();

			// Continuing the example: with documentType "MAN" and extension "doc", the name
			// becomes "P100_MAN.doc".
			defaultFileName += "_" + documentType + ".";
			defaultFileName += fileExtension;

			// Length and disposition are set before download() writes anything, because headers
			// cannot change once the response is committed.
			response.setContentLength((int) fileSize);

			// Form encoding turns spaces into "+" and non-ASCII characters into UTF-8 percent
			// escapes.
			defaultFileName = URLEncoder.encode(defaultFileName, "UTF-8");
			response.addHeader("Content-Disposition",
					"attachment;filename=" + defaultFileName);
			downloader.download();

		} catch (Exception ex) {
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
			}
			// An error status can only be set before body bytes have committed the response; after
			// that the client just gets a cut-off body. The wrapped exception is rethrown in both
			// cases.
			if (!response.isCommitted()) response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.getMessage());
			throw new ServletException(ex);
		} finally {
			// Runs on both the success and failure paths. A failing commit is only printed, so it
			// never replaces the exception already thrown from the catch block.
			try {
				if(tx != null){
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// close the streams
			if (out != null) {
				out.flush();
				out.close();
			}
			// Pushes out any buffered status and headers; for HEAD these are the whole response.
			response.flushBuffer();
		}
	}

	// Process the HTTP Get request
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET takes the same path as POST and reads the same parameters from the query string.
		doPost(request, response);
	}

	/**
	 * Handles HEAD with the same checks, transaction and header logic as doPost but never calls
	 * download(). The downloader is still built because it supplies the extension and size for the
	 * Content-Disposition name and Content-Length.
	 */
	protected void doHead(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		System.out.println("++++++++++++++++++++ContentHead");
		response.setContentType(DOWNLOAD_CONTENT_TYPE); // 设置返回类型
		response.setCharacterEncoding("utf-8");
		OutputStream out = null;
		UserTransaction tx = null;

		try {
			request.setCharacterEncoding("utf-8");
			String userName = request.getParameter("un");
			String password = request.getParameter("pd");
			String system = request.getParameter("sm");
			String documentType = request.getParameter("dc");
			String partNumber = request.getParameter("pn");
			String partRev = request.getParameter("rv");
			String language = request.getParameter("lang");
			String lanIp = request.getParameter("lan");
			String macAddr = request.getParameter("mac");
			String wanIp = request.getRemoteAddr();
			String extension = request.getParameter("ext");
			String isTool = request.getParameter("isTool");

			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);
			System.out.println("language:" + language);

			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")
					|| documentType == null
					|| documentType.trim().equalsIgnoreCase("")) {
				throw new ServletException(
						"User Name, Document Type and System Required");
			}
			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partRev == null
					|| partRev.trim().equalsIgnoreCase("")
					|| language == null
					|| language.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}
			Context context = new InitialContext();
			tx = (UserTransaction) context.lookup("java:comp/UserTransaction");
			tx.begin(); 	

			BB2Account account = BB2Account.getInstance(userName, system);
			
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "DOWNLOAD_DOCUMENT");
			if(!isExist){
				throw new ServletException(
						"Can not upload file");
			}
			
			boolean isOk = new UserDao(account).authorizeUser(userName, password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}
			DocumentInfoAgent agent = new DocumentInfoAgent();
			agent.setPartNumber(partNumber);
			agent.setPartRevision(partRev);
			agent.setLanguage(language);
			agent.setDocumentType(documentType);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setExtension(extension);

			String defaultFileName = agent.getFileName();
			int position = defaultFileName.lastIndexOf(".");
			defaultFileName = defaultFileName.substring(0, position);
			out = response.getOutputStream();
			FTPDownloadContent downloader = null;
			if (Boolean.parseBoolean(isTool)) {
				downloader = new FTPDownloadContent(agent, out, account, true);
			} else {
				downloader = new FTPDownloadContent(agent, out, account, false);
			}
			String fileExtension = downloader.getFileExtension();
			long fileSize = downloader.getFileSize();

			defaultFileName += "_" + documentType + ".";
			defaultFileName += fileExtension;

			response.setContentLength((int) fileSize);

			defaultFileName = URLEncoder.encode(defaultFileName, "UTF-8");
			response.addHeader("Content-Disposition",
					"attachment;filename=" + defaultFileName);

		} catch (Exception ex) {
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
			}
			if (!response.isCommitted()) response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.getMessage());
			throw new ServletException(ex);
		} finally {
			try {
				if(tx != null){
					tx.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// close the streams
			if (out != null) {
				out.flush();
				out.close();
			}
			response.flushBuffer();
		}
	
	}

}
