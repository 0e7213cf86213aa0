/*
 * Exercises the purchase order and RFQ calls a vendor makes over AMF: listing open orders, listing
 * messages by status, reading one message with its items, and answering it. The answer tests fetch
 * a detail, copy its item rows with items, set the vendor's fields on the copies and send them
 * back. They then read the stored entity through TestServer.read to check what the server wrote.
 * Those tests change shared database rows, so the messages they answer are no longer in their
 * starting state once the tests have run.
 */
package com.obriren.web.vg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static web.TestServer.read;

import bb.access.po.PoMessage;
import bb.access.po.PoMessageItem;
import bb.access.po.RfqMessage;
import bb.access.po.RfqMessageItem;
import bb.common2.BB2Account;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.client.AMFConnection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import web.TestServer;

public class VendorPoRfqTest {

	private static AMFConnection login() throws Exception {
		AMFConnection amf = TestServer.amf();
		assertEquals(true, amf.call("login.access", "acme", "vuser1", "vendor1", "en", null, null));
		return amf;
	}

	/** the values of one property of each row */
	private static List<Object> column(Object rows, String property) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : (List<?>) rows) {
			// A row lacking the property adds null, so the result holds one entry per row.
			values.add(((ASObject) row).get(property));
		}
		return values;
	}

	/** the rows of a detail, untyped as a Flex client sends them back */
	private static List<ASObject> items(Object detail) {
		List<ASObject> items = new ArrayList<ASObject>();
		// Copying into a new ASObject keeps only the map entries, not the type name the server
		// gave the row, and a later put changes the copy rather than the fetched detail.
		for (Object row : (List<?>) ((ASObject) detail).get("items")) {
			ASObject item = new ASObject();
			item.putAll((ASObject) row);
			items.add(item);
		}
		return items;
	}

	@Test
	public void openPurchaseOrdersOfTheVendor() throws Exception {
		Object list = login().call("login.getPOList");
		assertEquals(Arrays.asList("PO1001", "PO1002"), column(list, "poNumber"));
		// Only the first row, PO1001 by the assertion above, is checked for sales order, buyer and
		// status.
		assertEquals(Arrays.asList("SO-501", "Bob Buyer", "OPEN"), Arrays.asList(column(list, "venderSo").get(0),
				column(list, "buyer").get(0), column(list, "status").get(0)));
	}

	@Test
	public void messagesByStatus() throws Exception {
		AMFConnection amf = login();
		// The waiting, pending and accepted PO lists and the pending RFQ list are checked with
		// contains because they may hold other rows, and VP3001 and VR3001 must be absent from the
		// waiting lists; the refused lists and the accepted RFQ list must match exactly.
		assertTrue(column(amf.call("login.getWaitingPOMessage"), "poMessage").contains("VP1006"));
		assertFalse(column(amf.call("login.getWaitingPOMessage"), "poMessage").contains("VP3001"));
		assertTrue(column(amf.call("login.getPendingPOMessage"), "poMessage").contains("VP1003"));
		assertTrue(column(amf.call("login.getAcceptPOMessage"), "poMessage").contains("VP1004"));
		assertEquals(Arrays.asList("VP1005"), column(amf.call("login.getRefusedPOMessage"), "poMessage"));
		assertTrue(column(amf.call("login.getWaitingRFQMessage"), "rfqMessage").contains("VR1006"));
		assertFalse(column(amf.call("login.getWaitingRFQMessage"), "rfqMessage").contains("VR3001"));
		assertTrue(column(amf.call("login.getPendingRFQMessage"), "rfqMessage").contains("VR1003"));
		assertEquals(Arrays.asList("VR1004"), column(amf.call("login.getAcceptRFQMessage"), "rfqMessage"));
		assertEquals(Arrays.asList("VR1005"), column(amf.call("login.getRefusedRFQMessage"), "rfqMessage"));
	}

	@Test
	public void poMessageDetail() throws Exception {
		ASObject detail = (ASObject) login().call("login.getPOMessageDetail", "PO1002", "VP1006");
		assertEquals("SO-502", ((ASObject) detail.get("po")).get("vendorSO"));
		assertEquals("WAITING", ((ASObject) detail.get("message")).get("status"));
		assertEquals(Arrays.asList("W-100"), column(detail.get("items"), "partNumber"));
		ASObject item = (ASObject) ((List<?>) detail.get("items")).get(0);
		// quantityOrdered may arrive as any numeric type or scale; BigDecimal and
		// stripTrailingZeros turn 500.00 into 5E+2, and toPlainString prints it as 500.
		assertEquals(Arrays.asList("Washer M8", "500", "EA"), Arrays.asList(item.get("description"),
				new BigDecimal(item.get("quantityOrdered").toString()).stripTrailingZeros().toPlainString(), item.get("unit")));
	}

	@Test
	public void respondToPoMessage() throws Exception {
		AMFConnection amf = login();
		List<ASObject> items = items(amf.call("login.getPOMessageDetail", "PO1001", "VP1001"));
		for (ASObject item : items) {
			// Prices are sent as strings and the delay as an Integer, while the stored item must
			// give back a BigDecimal cost and the Integer 3.
			item.put("costPerUnit", "1.40");
			item.put("shipVia", "DHL");
			item.put("delay", 3);
			item.put("newComments", "can ship");
		}
		// With WRONG in place of C1001 the call returns false and the stored status stays WAITING.
		assertEquals(false, amf.call("login.updatePOMessage", "VP1001", "WRONG", true, "no", items, false));
		assertEquals("WAITING", read(PoMessage.class, "VP1001").getStatus());
		assertEquals(true, amf.call("login.updatePOMessage", "VP1001", "C1001", true, "new prices", items, false));
		PoMessage message = read(PoMessage.class, "VP1001");
		assertEquals("PENDING", message.getStatus());
		// The regex expects a header with the time and V100, then the new text, a blank line and
		// the comments already stored; (?s) lets .* cross line breaks.
		assertTrue(message.getComments().matches("(?s)\\[At .*, V100 Response\\]\nnew prices\n\nplease confirm prices\n"));
		assertEquals(2, message.getItems().size());
		for (PoMessageItem item : message.getItems()) {
			// compareTo ignores scale, so a stored 1.4000 still equals 1.40, where equals would
			// not.
			assertEquals(0, new BigDecimal("1.40").compareTo(item.getCostPerUnit()));
			assertEquals(Arrays.asList("DHL", 3), Arrays.asList(item.getShipVia(), item.getDelay()));
			assertTrue(item.getComments().contains("can ship"));
		}
	}

	@Test
	public void acceptPoMessage() throws Exception {
		AMFConnection amf = login();
		List<ASObject> items = items(amf.call("login.getPOMessageDetail", "PO1002", "VP1002"));
		items.get(0).put("costPerUnit", "9.99");
		// A last argument of true accepts the message instead of only answering it, so the status
		// becomes ACCEPTED.
		assertEquals(true, amf.call("login.updatePOMessage", "VP1002", "C1002", true, "ok", items, true));
		PoMessage message = read(PoMessage.class, "VP1002");
		assertEquals("ACCEPTED", message.getStatus());
		// approvedBy is read by a query inside the web app's transaction, and the test expects the
		// login name in upper case, VUSER1.
		assertEquals("VUSER1", TestServer.inTransaction(() -> BB2Account.getInstance("acme").getSession()
				.createQuery("select approvedBy from PoMessage where poMessageNumber = :number").setParameter("number", "VP1002")
				.uniqueResult()));
		// The accepted message's item keeps its cost of 0.05 even though 9.99 was sent.
		assertEquals(0, new BigDecimal("0.05").compareTo(message.getItems().iterator().next().getCostPerUnit()));
	}

	@Test
	public void rfqMessageDetail() throws Exception {
		AMFConnection amf = login();
		// The detail call needs the RFQ number along with the message number, and
		// getRFQNumberByMessage supplies it.
		assertEquals("RFQ1001", amf.call("login.getRFQNumberByMessage", "VR1006"));
		ASObject detail = (ASObject) amf.call("login.getRFQMessageDetail", "RFQ1001", "VR1006");
		assertEquals("WAITING", ((ASObject) detail.get("message")).get("status"));
		assertEquals(Arrays.asList("G-100"), column(detail.get("items"), "partNumber"));
		assertEquals(Arrays.asList(14), column(detail.get("items"), "leadTime"));
		// An unknown message number still returns a detail, with no message in it.
		assertNull(((ASObject) amf.call("login.getRFQMessageDetail", "RFQ1001", "VR9999")).get("message"));
	}

	@Test
	public void updateRfqMessage() throws Exception {
		AMFConnection amf = login();
		List<ASObject> items = items(amf.call("login.getRFQMessageDetail", "RFQ1001", "VR1002"));
		for (ASObject item : items) {
			item.put("costPerUnit", "11.50");
			item.put("freight", "5");
			item.put("leadTime", 10);
			item.put("shipVia", "DHL");
			// The item comment must come back HTML-escaped and wrapped in br tags, so markup the
			// vendor types is stored as text.
			item.put("newComments", "<b>soon</b>");
		}
		assertEquals(false, amf.call("login.updateRFQMessage", "VR1002", "WRONG", true, "no", items));
		assertEquals("WAITING", read(RfqMessage.class, "VR1002").getStatus());
		assertEquals(true, amf.call("login.updateRFQMessage", "VR1002", "R1002", true, "our quote", items));
		RfqMessage message = read(RfqMessage.class, "VR1002");
		assertEquals("PENDING", message.getStatus());
		assertTrue(message.getComments().matches("(?s)\\[At .*, V100 Response\\]\nour quote\n\n.*"));
		for (RfqMessageItem item : message.getItems()) {
			assertEquals(0, new BigDecimal("11.50").compareTo(item.getCostPerUnit()));
			assertEquals(0, new BigDecimal("5").compareTo(item.getFreight()));
			assertEquals(Arrays.asList(10, "DHL"), Arrays.asList(item.getLeadTime(), item.getShipVia()));
			assertTrue(item.getComments().contains("<br>&lt;b&gt;soon&lt;/b&gt;<br>"));
		}
	}
}
