/*
 * Serves a part document to a client that sends its own credentials as request parameters. doPost
 * (also used by doGet) and doHead both check the required parameters, start a container
 * transaction, authenticate the user for the given system, require the DOWNLOAD_DOCUMENT role and
 * build a DocumentInfoAgent that yields the file name. doPost then sets Content-Length and streams
 * the document through FTPDownloader, while doHead only sets the headers. On failure the request
 * is rolled back, a 500 is sent if possible and the exception is rethrown, and the finally block
 * commits when a transaction exists and closes the stream.
 */
package web.sevlet.docftp;

import bb.access.dao.RoleDao;
import bb.access.dao.UserDao;
import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;
import bb.doc.FTPDownloader;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

public class ServletDownload extends HttpServlet {
	/**
	 * This binary content type is used both for full downloads and for HEAD replies, together with
	 * a Content-Disposition attachment header.
	 */
	private static final String DOWNLOAD_CONTENT_TYPE = "application/x-download";
	
    public void doPost(HttpServletRequest request, HttpServletResponse  response) throws ServletException, IOException {
    	response.setContentType(DOWNLOAD_CONTENT_TYPE);
    	UserTransaction tx = null;
    	// The stream is taken before validation so the finally block can flush and close it on
    	// every path, including errors.
    	OutputStream out = response.getOutputStream();
    	try{
    		String userName=request.getParameter("un");
    		String password=request.getParameter("pd");
    		String system=request.getParameter("sm");
    		String documentType=request.getParameter("dc");
    		String partNumber=request.getParameter("pn");
    		String partRev=request.getParameter("rv");
    		String language=request.getParameter("lang");
    		String lanIp=request.getParameter("lan");
    		String macAddr=request.getParameter("mac");
    		String wanIp=request.getRemoteAddr();
    		String extension=request.getParameter("ext");
    		String isTool=request.getParameter("isTool");
    		// Blank means null or only whitespace. These three values identify the caller and the
    		// account, and the next three are needed to form the file name.
    		if(userName==null||userName.trim().isEmpty()||system==null||system.trim().isEmpty()||documentType==null||
    				documentType.trim().isEmpty()){
    			throw new ServletException("User Name, Document Type and System Required");
    		}
    		if(partNumber==null||partNumber.trim().isEmpty()||partRev==null||partRev.trim().isEmpty()
    				||language==null||language.trim().isEmpty()){
    			throw new ServletException("Can not phase file name");
    		}
    		
    		// The transaction is started before the account and DAO calls so they run inside it;
    		// if validation above throws first, tx is still null and the catch and finally blocks
    		// skip it.
    		tx = (UserTransaction)  
				new InitialContext().lookup("java:comp/UserTransaction"); 
    		  tx.begin(); 
			 BB2Account account = BB2Account.getInstance(userName, system);
           	 boolean isOk = new UserDao(account).authorizeUser(userName, password);
			    
			if(isOk==false)
			{
				throw new ServletException("Authorization Required");
			}
			
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName,"DOWNLOAD_DOCUMENT");
			if(isExist == false){
				throw new ServletException("Can not download file");
			}
			DocumentInfoAgent  agent = new DocumentInfoAgent();
			agent.setPartNumber(partNumber);
			agent.setPartRevision(partRev);
			agent.setLanguage(language);
			agent.setDocumentType(documentType);
			
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setExtension(extension);
			String defaultFileName = agent.getFileName();
    		// URL encoding turns characters other than letters, digits and .-*_ into escapes and
    		// spaces into plus signs, so A 1.zip is sent as A+1.zip.
    		defaultFileName=URLEncoder.encode(defaultFileName, "UTF-8");
			response.addHeader("Content-Disposition", "attachment;"+"filename="+defaultFileName);
			
			// Boolean.valueOf is true only for the text true in any letter case; a missing or
			// different isTool value selects the regular document zip.
			if(Boolean.valueOf(isTool)){
				FTPDownloader downloader =
	        			new FTPDownloader(agent, out, account,true);
				Long docLength = downloader.getToolZipFileLength();
	        	// The Long length is narrowed to int for the header, and it is set before download
	        	// is called with the stream, because headers cannot change once the body is
	        	// committed.
	        	response.setContentLength(docLength.intValue());
	        	downloader.download();
			}else{
				FTPDownloader downloader =
	        			new FTPDownloader(agent, out, account,false);
				Long docLength = downloader.getZipFileLength();
	        	response.setContentLength(docLength.intValue());
	        	downloader.download();
			}
    		
    	}catch(Exception ex){
    		ex.printStackTrace(); 
    		// Rollback failures are only printed, so the original exception is still the one
    		// reported.
    		if(tx!=null){
				try{
					tx.rollback();
				}catch(IllegalStateException e){
					e.printStackTrace();
				}catch (SecurityException e) {
					e.printStackTrace();
				}catch(SystemException e){
					e.printStackTrace();
				}
			}
			if (!response.isCommitted()) response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.getMessage());
			// The exception is rethrown, wrapped in ServletException, after the error status is
			// sent, so the container also sees the failure.
			throw new ServletException(ex);
    	}
    	finally{
			// The finally block runs on both paths, so commit is also called after a rollback;
			// anything it throws is printed and ignored.
			try{
				if(tx!=null)
				tx.commit();
			}catch(Exception e ){
				e.printStackTrace();
			}finally{
				if(out!=null){
					out.flush();
					out.close();
				}
				// Closing the stream and flushing the buffer run last, whether or not the commit
				// succeeded.
				response.flushBuffer();
			}		
		}
    }
    
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doPost(request, response);
    }
    
    /**
     * Answers HEAD requests with the same checks, transaction and headers as doPost, including the
     * real Content-Length from FTPDownloader, but never calls download, so no body is written.
     */
    protected void doHead(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
    	System.out.println("++++++++++++++++++++Head");
    	resp.setContentType(DOWNLOAD_CONTENT_TYPE);
    	UserTransaction tx = null;
    	OutputStream out = resp.getOutputStream();
    	try{
    		String userName=req.getParameter("un");
    		String password=req.getParameter("pd");
    		String system=req.getParameter("sm");
    		String documentType=req.getParameter("dc");
    		String partNumber=req.getParameter("pn");
    		String partRev=req.getParameter("rv");
    		String language=req.getParameter("lang");
    		String lanIp=req.getParameter("lan");
    		String macAddr=req.getParameter("mac");
    		String wanIp=req.getRemoteAddr();
    		String extension=req.getParameter("ext");
    		String isTool=req.getParameter("isTool");
    		
    		System.out.println("UserName:"+userName);
    		// The password is logged only as a mask or as null.
    		System.out.println("password:"+(password==null?null:"****"));
    		System.out.println("system:"+system);
    		System.out.println("documentType:"+documentType);
    		System.out.println("partNumber:"+partNumber);
    		System.out.println("partRev:"+partRev);
    		System.out.println("language:"+language);
    		System.out.println("lanIP:"+lanIp);
    		System.out.println("macAdd:"+macAddr);
    		System.out.println("wanIp:"+wanIp);
    		// Trimming and comparing to the empty string with equalsIgnoreCase gives the same
    		// blank test as isEmpty in doPost.
    		if(userName==null||userName.trim().equalsIgnoreCase("")||system==null||system.trim().equalsIgnoreCase("")||documentType==null||
    				documentType.trim().equalsIgnoreCase("")){
    			throw new ServletException("User Name, Document Type and System Required");
    		}
    		if(partNumber==null||partNumber.trim().equalsIgnoreCase("")||partRev==null||partRev.trim().equalsIgnoreCase("")
    				||language==null||language.trim().equalsIgnoreCase("")){
    			throw new ServletException("Can not phase file name");
    		}
    		
    		tx = (UserTransaction)  
				new InitialContext().lookup("java:comp/UserTransaction"); 
    		  tx.begin(); 
			 BB2Account account = BB2Account.getInstance(userName, system);
           	 boolean isOk = new UserDao(account).authorizeUser(userName, password);
			    
			if(isOk==false)
			{
				throw new ServletException("Authorization Required");
			}
			
			boolean isExist = new RoleDao(account).isRolePermissionExist(userName,"DOWNLOAD_DOCUMENT");
			if(isExist == false){
				throw new ServletException("Can not download file");
			}
			DocumentInfoAgent  agent = new DocumentInfoAgent();
			agent.setPartNumber(partNumber);
			agent.setPartRevision(partRev);
			agent.setLanguage(language);
			agent.setDocumentType(documentType);
			
			agent.setWanIp(wanIp);
			agent.setLanIp(lanIp);
			agent.setMacAdd(macAddr);
			agent.setExtension(extension);
			String defaultFileName = agent.getFileName();
    		defaultFileName=URLEncoder.encode(defaultFileName, "UTF-8");
    		resp.addHeader("Content-Disposition", "attachment;"+"filename="+defaultFileName);
    		
			
			if(Boolean.valueOf(isTool)){
				FTPDownloader downloader =
	        			new FTPDownloader(agent, out, account,true);
				Long docLength = downloader.getToolZipFileLength();
				resp.setContentLength(docLength.intValue());
			}else{
				FTPDownloader downloader =
	        			new FTPDownloader(agent, out, account,false);
				Long docLength = downloader.getZipFileLength();
				resp.setContentLength(docLength.intValue());
			}    		
    	}catch(Exception ex){
    		ex.printStackTrace(); 
    		if(tx!=null){
				try{
					tx.rollback();
				}catch(IllegalStateException e){
					e.printStackTrace();
				}catch (SecurityException e) {
					e.printStackTrace();
				}catch(SystemException e){
					e.printStackTrace();
				}
			}
			if (!resp.isCommitted()) resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.getMessage());
			throw new ServletException(ex);
    	}
    	finally{
			try{
				// As in doPost, commit is attempted even after a failed request has rolled back.
				if(tx!=null)
				tx.commit();
			}catch(Exception e ){
				e.printStackTrace();
			}finally{
				if(out!=null){
					out.flush();
					out.close();
				}
				resp.flushBuffer();
			}		
		}
	}
    
}
