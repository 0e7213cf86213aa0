/*
 * Tests the document and drawing servlets end to end, with user, password and company sent in the
 * query string of each request. A file is uploaded with POST; HEAD must then announce the same
 * Content-Length that GET delivers, and the zip or raw content must match the bytes sent. Part
 * numbers come from System.nanoTime, so each run makes new records in the shared database and file
 * store. Failed logins and a missing role must answer 500 and leave no file, and an upload too
 * slow to commit must answer 500.
 */
package web.sevlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bb.common2.BB2Account;

import com.obriren.web.bean.DocumentBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.zip.ZipInputStream;

import org.junit.Test;

import web.Browser;
import web.TestServer;

public class DocumentStoreTest {

	private static final String USER = "un=docuser&pd=docpass&sm=acme";

	/**
	 * JUnit makes a new instance for each test, so each test gets its own Browser and session.
	 */
	private final Browser browser = new Browser();

	@Test
	public void uploadAndDownloadDocument() throws Exception {
		String pn = "PN" + System.nanoTime();
		String doc = "&pn=" + pn + "&rv=B&lang=EN&dc=MANUAL&ext=txt";
		byte[] file = "Assembly manual of the pump".getBytes(StandardCharsets.UTF_8);
		send("POST", "/ServletUpload?" + USER + doc + "&pb=true&comments=first&isTool=false", file);

		send("HEAD", "/ServletDownload?" + USER + doc, null);
		// The zip is named from pn, rv and lang, and its entry adds dc and ext, so B, EN, MANUAL
		// and txt give pn_B_EN.zip holding pn_B_EN_MANUAL.txt.
		assertEquals("attachment;filename=" + pn + "_B_EN.zip", header("Content-Disposition"));
		String zipLength = header("Content-Length");
		byte[] zip = send("GET", "/ServletDownload?" + USER + doc, null);
		assertEquals(zipLength, String.valueOf(zip.length));
		assertArrayEquals(file, unzip(zip, pn + "_B_EN_MANUAL.txt"));

		// ServletDownloadContent sends the file itself, so its length is the 27 bytes uploaded.
		send("HEAD", "/ServletDownloadContent?" + USER + doc, null);
		assertEquals(String.valueOf(file.length), header("Content-Length"));
		assertArrayEquals(file, send("GET", "/ServletDownloadContent?" + USER + doc, null));
		assertEquals("attachment;filename=" + pn + "_B_EN_MANUAL.txt", header("Content-Disposition"));

		// a tool is kept in its own place
		byte[] tool = "G-code of the fixture".getBytes(StandardCharsets.UTF_8);
		// A second upload with isTool=true for the same part is kept apart: the tool zip holds the
		// tool, the content download still gives the manual, and two DocumentInfoAgent rows exist.
		send("POST", "/ServletUpload?" + USER + doc + "&pb=false&comments=tool&isTool=true", tool);
		assertArrayEquals(tool, unzip(send("GET", "/ServletDownload?" + USER + doc + "&isTool=true", null), null));
		assertArrayEquals(file, send("GET", "/ServletDownloadContent?" + USER + doc, null));
		// count(*) in HQL returns a Long, hence 2L.
		assertEquals(2L, TestServer.inTransaction(() -> BB2Account.getInstance("acme").getSession()
				.createQuery("select count(*) from DocumentInfoAgent where partNumber = :pn").setParameter("pn", pn)
				.uniqueResult()));
	}

	@Test
	public void uploadAndDownloadDrawing() throws Exception {
		String dwg = "&pn=PN" + System.nanoTime() + "&pa=ASSY&pf=MAKE&rv=C&ext=dwg";
		byte[] file = new byte[5000];
		new java.util.Random().nextBytes(file);
		// dwglen carries the byte count, 5000; random bytes check that the content passes through
		// unchanged.
		send("POST", "/ServletUploadDWG?" + USER + dwg + "&dwglen=" + file.length, file);

		send("HEAD", "/ServletDownloadDWG?" + USER + dwg, null);
		String zipLength = header("Content-Length");
		byte[] zip = send("GET", "/ServletDownloadDWG?" + USER + dwg, null);
		assertEquals(zipLength, String.valueOf(zip.length));
		assertArrayEquals(file, unzip(zip, null));
	}

	@Test
	public void wrongPasswordOrMissingRoleStoresNothing() throws Exception {
		String pn = "PN" + System.nanoTime();
		browser.send("POST", "/ServletUpload?un=docuser&pd=wrong&sm=acme&pn=" + pn
				+ "&rv=A&lang=EN&dc=MANUAL&ext=txt&pb=false&comments=x&isTool=false", new byte[] { 1 });
		// A wrong password gets 500 with Authorization Required; docviewer, with the right
		// password, is refused the drawing upload; and a wrong password cannot download either.
		assertEquals(500, browser.response.statusCode());
		assertTrue(new String(browser.response.body()).contains("Authorization Required"));
		browser.send("POST", "/ServletUploadDWG?un=docviewer&pd=docpass&sm=acme&pn=" + pn
				+ "&pa=ASSY&pf=MAKE&rv=A&ext=dwg&dwglen=1", new byte[] { 1 });
		assertEquals(500, browser.response.statusCode());
		browser.send("GET", "/ServletDownloadDWG?un=docuser&pd=wrong&sm=acme&pn=" + pn + "&pa=ASSY&pf=MAKE&rv=A&ext=dwg", null);
		assertEquals(500, browser.response.statusCode());
		// Neither zip may exist under target/ftp-store, so the refused requests stored nothing.
		assertFalse(Files.exists(Paths.get("target/ftp-store/acme/documents/MANUAL/" + pn + "_A_EN.zip")));
		assertFalse(Files.exists(Paths.get("target/ftp-store/acme/drawings/" + pn + "_ASSY_MAKE_A.zip")));
	}

	@Test
	public void uploadWithoutCommentsStoresDocument() throws Exception {
		String pn = "PN" + System.nanoTime();
		send("POST", "/ServletUpload?" + USER + "&pn=" + pn + "&rv=A&lang=EN&dc=MANUAL&ext=txt&pb=true&isTool=false", new byte[] { 1 });
		assertTrue(Files.exists(Paths.get("target/ftp-store/acme/documents/MANUAL/" + pn + "_A_EN.zip")));
	}

	@Test
	public void latinDocumentTypeRoundTrips() throws Exception {
		String pn = "PN" + System.nanoTime();
		// dc is the percent-encoded UTF-8 for MANUÄL; the zip entry name must hold the Ä itself,
		// while Content-Disposition keeps it percent-encoded.
		String doc = "&pn=" + pn + "&rv=A&lang=EN&dc=MANU%C3%84L&ext=txt";
		byte[] file = "Handbuch".getBytes(StandardCharsets.UTF_8);
		send("POST", "/ServletUpload?" + USER + doc + "&pb=true&comments=x&isTool=false", file);
		assertArrayEquals(file, unzip(send("GET", "/ServletDownload?" + USER + doc, null), pn + "_A_EN_MANU\u00c4L.txt"));
		assertArrayEquals(file, send("GET", "/ServletDownloadContent?" + USER + doc, null));
		assertEquals("attachment;filename=" + pn + "_A_EN_MANU%C3%84L.txt", header("Content-Disposition"));
	}

	/** an upload slower than the transaction timeout (60 s) can not be committed */
	@Test
	public void failedCommitFailsUpload() throws Exception {
		String q = USER + "&pn=PN" + System.nanoTime() + "&rv=A&ext=txt&pb=true&comments=x&isTool=false";
		List<CompletableFuture<HttpResponse<Void>>> answers = new ArrayList<>();
		// Both uploads run at once through sendAsync, so the test waits about 75 s, not twice
		// that; dwglen=75 matches the bytes the stream gives.
		for (String job : new String[] { "ServletUpload?lang=EN&dc=MANUAL&", "ServletUploadDWG?pa=ASSY&pf=MAKE&dwglen=75&" }) {
			answers.add(HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(URI.create(TestServer.base() + "/" + job + q))
					.POST(HttpRequest.BodyPublishers.ofInputStream(() -> new InputStream() {
						// 75 bytes at one per second take about 75 s, past the 60 s timeout.
						int left = 75;

						public int read() throws IOException {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								throw new IOException(e);
							}
							return left-- > 0 ? 1 : -1;
						}

						public int read(byte[] b, int off, int len) throws IOException {
							// Returning one byte per call keeps every byte behind its one-second
							// sleep; at the end, -1 is returned and the byte written to b is
							// ignored.
							int c = read();
							b[off] = (byte) c;
							return c < 0 ? -1 : 1;
						}
					})).build(), HttpResponse.BodyHandlers.discarding()));
		}
		for (CompletableFuture<HttpResponse<Void>> answer : answers) {
			// get waits for each answer, and both must be 500.
			assertEquals(500, answer.get().statusCode());
		}
	}

	@Test
	public void documentBeanAuthorizesUser() throws Exception {
		// authorizeUser runs inside a web app transaction; the right password gives true and a
		// wrong one gives false.
		assertEquals(Arrays.asList(true, false), TestServer.inTransaction(() -> Arrays.asList(
				DocumentBean.getInstance("docuser", "acme").authorizeUser("docuser", "docpass"),
				DocumentBean.getInstance("docuser", "acme").authorizeUser("docuser", "wrong"))));
	}

	private byte[] send(String method, String pathAndQuery, byte[] body) throws Exception {
		byte[] answer = browser.send(method, pathAndQuery, body);
		// pathAndQuery is the failure message, so a wrong status shows which request failed.
		assertEquals(pathAndQuery, 200, browser.response.statusCode());
		return answer;
	}

	private String header(String name) {
		return browser.response.headers().firstValue(name).orElse(null);
	}

	/** the zip's one entry (checking its name unless null) */
	private static byte[] unzip(byte[] zip, String entryName) throws Exception {
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			// getNextEntry returns null for an empty zip, so getName then throws; readAllBytes
			// reads only the first entry.
			String name = in.getNextEntry().getName();
			if (entryName != null) {
				assertEquals(entryName, name);
			}
			return in.readAllBytes();
		}
	}
}
