/*
 * Sends a part's engineering drawing to the client as an attachment, with the document type fixed
 * to "DWG". A request needs a user name and system plus a part number, type, source and revision.
 * The password and the DOWNLOAD_ENG_DRAWING permission are then checked inside a container
 * UserTransaction. PartDwgAgent supplies the header file name, and FTPDwgDownloader supplies the
 * length and writes the body. GET is forwarded to POST, and HEAD repeats everything except the
 * final download(), so it returns only headers.
 */
package web.sevlet.docftp;

import bb.access.dao.RoleDao;
import bb.access.dao.UserDao;
import bb.common.PartDwgAgent;
import bb.common2.BB2Account;
import bb.doc.FTPDwgDownloader;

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

public class ServletDownloadDWG extends HttpServlet {
	private static final String DOWNLOAD_CONTENT_TYPE = "application/x-download";

	public ServletDownloadDWG() {
	}

	// Process the HTTP Post request
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Create some object instances
		UserTransaction tx = null;
		OutputStream out = null;

		try {
			// Get the request parameters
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
			String ext = request.getParameter("ext");
			String wanIp = request.getRemoteAddr();
			// The output stream is obtained before validation, so the finally block flushes and
			// closes it even when the request is rejected.
			out = response.getOutputStream();

			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partFrom:" + partFrom);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);
			System.out.println("ext:" + ext);

			// Blank means null or whitespace only. This throw comes before the transaction begins,
			// so the catch block skips the rollback.
			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type Required");
			}

			// All four part values feed PartDwgAgent's file name, so each must be non-blank.
			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partType == null
					|| partType.trim().equalsIgnoreCase("")
					|| partFrom == null
					|| partFrom.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")) {
				throw new ServletException("Can not phase file name");
			}
			Context context = new InitialContext();
			tx = (UserTransaction) context.lookup("java:comp/UserTransaction");
			tx.begin();

			BB2Account account = BB2Account.getInstance(userName, system);

			// The password is verified before the permission lookup, so a wrong password is
			// refused before roles are consulted.
			boolean isOk = new UserDao(account).authorizeUser(userName,
					password);
			if (!isOk) {
				throw new ServletException("Authorization Required");
			}
			
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "DOWNLOAD_ENG_DRAWING");
			if(!isExist){
				throw new ServletException(
						"Can not download dwg");
			}
			
			PartDwgAgent agent = new PartDwgAgent();
			agent.setPartNumber(partNumber);
			agent.setRevision(partRev);
			agent.setPartType(partType);
			agent.setPartFrom(partFrom);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setExtension(ext);

			// The download content type is set only once the caller is authorized; a rejected
			// request gets only what sendError produces.
			response.setContentType(DOWNLOAD_CONTENT_TYPE);
			// The agent's name is used whole, with nothing stripped or appended, then URL-encoded,
			// which turns spaces into "+".
			String defaultFileName = agent.getFileName();
			defaultFileName = URLEncoder.encode(defaultFileName,
					"UTF-8");
			response.addHeader("Content-Disposition", "attachment;filename="
					+ defaultFileName);

			// Get the file
			FTPDwgDownloader downloader = new FTPDwgDownloader(agent, out,
					account);

			// The length is read before download() writes anything, because Content-Length cannot
			// be set once bytes are committed. intValue() unboxes the Long, so a null length
			// throws and ends as a 500.
			Long docLength = downloader.getZipFileLength();
			response.setContentLength(docLength.intValue());

			downloader.download();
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
			}
			// sendError is possible only while nothing has been committed; once streaming has
			// started the client sees a cut-off body. The wrapped exception is rethrown either
			// way.
			if (!response.isCommitted()) response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.getMessage());
			throw new ServletException(ex);
		} finally {
			// Commit is attempted whenever a transaction was begun; a failure is printed and
			// swallowed.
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

	// Process the HTTP Get request
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET reuses POST, with parameters taken from the query string.
		doPost(request, response);
	}

	/**
	 * Answers HEAD with the same checks and header setup as doPost. The downloader is built only
	 * to read the zip length, so the client gets the file name and size without a body.
	 */
	protected void doHead(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		System.out.println("++++++++++++++++++++Head");
		// Create some object instances
		UserTransaction tx = null;
		OutputStream out = null;

		try {
			// Get the request parameters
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
			String wanIp = request.getRemoteAddr();
			String ext = request.getParameter("ext");
			out = response.getOutputStream();

			System.out.println("UserName:" + userName);
			System.out.println("system:" + system);
			System.out.println("documentType:" + documentType);
			System.out.println("partFrom:" + partFrom);
			System.out.println("partNumber:" + partNumber);
			System.out.println("partRev:" + partRev);

			if (userName == null || userName.trim().equalsIgnoreCase("")
					|| system == null || system.trim().equalsIgnoreCase("")) {
				throw new ServletException("User Name, Document Type Required");
			}

			if (partNumber == null || partNumber.trim().equalsIgnoreCase("")
					|| partType == null
					|| partType.trim().equalsIgnoreCase("")
					|| partFrom == null
					|| partFrom.trim().equalsIgnoreCase("")
					|| partRev == null || partRev.trim().equalsIgnoreCase("")) {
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
			
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName, "DOWNLOAD_ENG_DRAWING");
			if(!isExist){
				throw new ServletException(
						"Can not download dwg");
			}
			
			PartDwgAgent agent = new PartDwgAgent();
			agent.setPartNumber(partNumber);
			agent.setRevision(partRev);
			agent.setPartType(partType);
			agent.setPartFrom(partFrom);
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setExtension(ext);

			response.setContentType(DOWNLOAD_CONTENT_TYPE);
			String defaultFileName = agent.getFileName();
			defaultFileName = URLEncoder.encode(defaultFileName,
					"UTF-8");
			response.addHeader("Content-Disposition", "attachment;filename="
					+ defaultFileName);

			// Get the file length only; HEAD sends no body
			FTPDwgDownloader downloader = new FTPDwgDownloader(agent, out,
					account);

			Long docLength = downloader.getZipFileLength();
			response.setContentLength(docLength.intValue());
		}

		catch (Exception ex) {
			// This handler does not print the stack trace, so the failure shows up only through
			// the rethrown ServletException.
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
			// For HEAD this sends the status and headers, which make up the entire response.
			response.flushBuffer();
		}

	}
}
