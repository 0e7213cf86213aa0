/*
 * Checks the nonconformance (NCR) and return-to-vendor (RTV) calls over an AMF session logged in
 * as the second vendor user: each list filtered by status, then the detail of one record of each
 * kind. Every list call returns untyped rows, and column flattens them into slash-joined strings,
 * so one assertEquals compares a whole list in the order the server sends it.
 */
package com.obriren.web.vg;

import static org.junit.Assert.assertEquals;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.client.AMFConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import web.TestServer;

public class VendorNcrRtvTest {

	/**
	 * Every test opens its own connection and logs in again, so no test depends on another test's
	 * AMF session; a false from login.access fails the test right here.
	 */
	static AMFConnection login() throws Exception {
		AMFConnection amf = TestServer.amf();
		assertEquals(true, amf.call("login.access", "acme", "vuser2", "vendor2", "en", null, null));
		return amf;
	}

	/** the values of the properties of each row, joined by '/' */
	static List<String> column(Object rows, String... properties) {
		List<String> values = new ArrayList<String>();
		for (Object row : (List<?>) rows) {
			StringBuilder value = new StringBuilder();
			for (String property : properties) {
				// A row with ncr NCR2001 and part P-201 gives NCR2001/P-201, and a null property
				// appends the text null.
				value.append(value.length() == 0 ? "" : "/").append(((ASObject) row).get(property));
			}
			values.add(value.toString());
		}
		return values;
	}

	@Test
	public void ncrsOfTheVendorByStatusAndOneNcr() throws Exception {
		AMFConnection amf = login();
		Object open = amf.call("login.getNCRList", "OPEN");
		assertEquals(Arrays.asList("NCR2002/P-203/2.00/RTV2001", "NCR2001/P-201/3.00/RTV2001"), column(open, "ncr", "part", "qtyReject", "rtv"));
		assertEquals(Arrays.asList("NCR2003/CLOSED"), column(amf.call("login.getNCRList", "CLOSED"), "ncr", "status"));
		ASObject ncr = (ASObject) amf.call("login.getNCRDetail", "NCR2001");
		assertEquals(Arrays.asList("PO2001", "holes out of position"), Arrays.asList(ncr.get("poNumber"), ncr.get("defectDescription")));
	}

	@Test
	public void rtvItemsOfTheVendorByStatusAndOneRtv() throws Exception {
		AMFConnection amf = login();
		assertEquals(Arrays.asList("RTV2001/1/P-201/NCR2001/Ann Buyer"), column(amf.call("login.getRTVList", "OPEN"), "rtv", "rtvItem", "part", "ncr", "buyer"));
		assertEquals(Arrays.asList("RTV2001/2", "RTV2002/1"), column(amf.call("login.getRTVList", "SHIPPED"), "rtv", "rtvItem"));
		ASObject rtv = (ASObject) amf.call("login.getRTVDetail", "RTV2001");
		assertEquals("V200", rtv.get("vendorId"));
		assertEquals(2, ((List<?>) rtv.get("items")).size());
	}
}
