/*
 * Drives the quality group web pages with a Browser: the login form and its errors, looking up a
 * serial number, opening its certificate page and downloading the certificate file. The login
 * lives in the Browser's session cookie, so later requests in a test are made as the logged-in
 * user. The last test shows that without a login neither the lookup nor the download is served.
 */
package web.invoker.qg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import web.Browser;

public class QualityGroupTest {

	@Test
	public void loginNeedsUserAndRightPassword() throws Exception {
		Browser browser = new Browser();
		assertTrue(browser.get("/acme/qgfirst.do").contains("action=\"qglogin.do\""));
		// Each missing or wrong field gives its own message on the returned page.
		assertTrue(browser.post("/acme/qglogin.do", "company", "acme", "username", "", "password", "qgpass")
				.contains("User Name is required"));
		assertTrue(browser.post("/acme/qglogin.do", "company", "acme", "username", "qguser", "password", "")
				.contains("Password is required"));
		assertTrue(browser.post("/acme/qglogin.do", "company", "acme", "username", "qguser", "password", "wrong")
				.contains("Wrong user name or password"));
	}

	@Test
	public void lookUpSerialNumberAndDownloadCertificate() throws Exception {
		Browser browser = new Browser();
		browser.get("/acme/qgfirst.do");
		String page = browser.post("/acme/qglogin.do", "company", "acme", "username", "qguser", "password", "qgpass");
		// The page is passed as the assertion message, so a failure shows it.
		assertTrue(page, page.contains("User: qguser (acme, company ID 501)"));
		assertTrue(browser.post("/acme/qglookup.do", "serialnumber", "SN-0000").contains("SN-0000 does not exist"));
		page = browser.post("/acme/qglookup.do", "serialnumber", "SN-10001");
		// The result has the part and a link carrying control number 7001, which the steps below
		// use.
		assertTrue(page, page.contains("BR-6204") && page.contains("href=\"qglookupcertificate.do?controlno=7001\""));
		page = browser.get("/acme/qglookupcertificate.do?controlno=7001");
		assertTrue(page, page.contains("/DownloadSingleCertificateServlet?company=acme&amp;controlno=7001"));

		byte[] pdf = browser.send("GET", "/DownloadSingleCertificateServlet?company=acme&controlno=7001", null);
		// The downloaded bytes must equal the file kept under stubs/ftp-store.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/ftp-store/acme/certificates/MC-2023-118/7001.pdf")), pdf);
		assertEquals("attachment; filename=\"MillCert_MC-2023-118.pdf\"",
				browser.response.headers().firstValue("Content-Disposition").get());
		// An unknown control number is answered with a message, not a file.
		assertTrue(browser.get("/DownloadSingleCertificateServlet?company=acme&controlno=7999").contains("7999 does not exist"));
		// the login at acme gets none of globex's certificates
		assertTrue(browser.get("/DownloadSingleCertificateServlet?company=globex&controlno=7001").contains("Please relogin"));

		// another company's landing page drops the login
		browser.get("/globex/qgfirst.do");
		assertTrue(browser.post("/globex/qglookup.do", "serialnumber", "SN-10001").contains("Session time out"));
	}

	@Test
	public void nothingWithoutLogin() throws Exception {
		Browser browser = new Browser();
		assertTrue(browser.get("/DownloadSingleCertificateServlet?company=acme&controlno=7001").contains("Please relogin"));
		assertTrue(browser.post("/acme/qglookup.do", "serialnumber", "SN-10001").contains("Session time out"));
	}
}
