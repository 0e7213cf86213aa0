/*
 * Drives the login service over AMF through TestServer.amf, where each connection is its own
 * client session. getBasic returns what the preceding access call stored for that same connection,
 * so a new connection starts logged out.
 */
package com.obriren.web.vg;

import static org.junit.Assert.assertEquals;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.client.AMFConnection;

import java.util.Arrays;

import org.junit.Test;

import web.TestServer;

public class VendorLoginTest {

	private static Object access(AMFConnection amf, String user, String password, String message, String code) throws Exception {
		// Every call logs in to the same company in language en. The message and code name a PO or
		// RFQ message and its code, and both are null for a plain login.
		return amf.call("login.access", "acme", user, password, "en", message, code);
	}

	@Test
	public void companiesAndLoginWithMessages() throws Exception {
		AMFConnection amf = TestServer.amf();
		// Both fixture companies are listed, in this order.
		assertEquals(Arrays.asList("acme", "globex"), amf.call("login.getCompanyList"));
		assertEquals(true, access(amf, "vuser1", "vendor1", "VP1006", "C1006"));
		ASObject basic = (ASObject) amf.call("login.getBasic");
		assertEquals(Arrays.asList("V100", "Vendor One Inc.", "PO1002", true, true, "acme", "vuser1"), Arrays.asList(basic.get("vendorId"),
				basic.get("vendorName"), basic.get("poNumber"), basic.get("pass"), basic.get("host"), basic.get("server"), basic.get("user")));
		// another vendor's RFQ message with a wrong code
		AMFConnection other = TestServer.amf();
		// A wrong code still logs the user in and returns true. The RFQ number is still filled
		// from the message, but pass and host in the basic info stay false.
		assertEquals(true, access(other, "vuser1", "vendor1", "VR3001", "WRONG"));
		basic = (ASObject) other.call("login.getBasic");
		assertEquals(Arrays.asList("RFQ1001", false, false), Arrays.asList(basic.get("rfqNumber"), basic.get("pass"), basic.get("host")));
	}

	@Test
	public void wrongPasswordOrUnknownUser() throws Exception {
		AMFConnection amf = TestServer.amf();
		// A wrong password and an unknown user both return false rather than throwing.
		assertEquals(false, access(amf, "vuser1", "vendor2", null, null));
		assertEquals(false, access(amf, "nobody", "vendor1", null, null));
	}

	@Test
	public void resetPassword() throws Exception {
		AMFConnection amf = TestServer.amf();
		assertEquals(true, access(amf, "vuser3", "secret", null, null));
		// resetPassword acts on the user logged in on this connection.
		assertEquals(true, amf.call("login.resetPassword", "newpass"));
		// New connections show that the new password works and that the old one no longer does.
		assertEquals(true, access(TestServer.amf(), "vuser3", "newpass", null, null));
		assertEquals(false, access(TestServer.amf(), "vuser3", "secret", null, null));
	}
}
