/*
 * Tests the vendor's receipt calls: listing open and received receipts, reading one with its
 * packing boxes, creating a receipt from purchase order items, and adding, changing and deleting
 * packing boxes and their items. The tests reuse the second vendor user's login and the column
 * helper from the NCR tests. After each write they read the entity back with TestServer.read,
 * mostly the in-shipment quantity of a purchase order item, to show that box item changes move
 * that quantity by the same amount.
 */
package com.obriren.web.vg;

import static com.obriren.web.vg.VendorNcrRtvTest.column;
import static com.obriren.web.vg.VendorNcrRtvTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static web.TestServer.read;

import bb.access.po.PfReceiver;
import bb.access.po.PrPackingBox;
import bb.access.po.PurchaseOrderItem;
import bb.common.PrPackingBoxPK;
import bb.common.PurchaseOrderItemPK;

import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.io.amf.client.exceptions.ServerStatusException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import web.TestServer;

public class VendorReceiptsTest {

	private static int inShipment(String poNumber, String poItemNumber) throws Exception {
		// intValue drops any fraction, so a stored 15.00 compares equal to the int 15.
		return read(PurchaseOrderItem.class, new PurchaseOrderItemPK(poNumber, poItemNumber)).getSitQty().intValue();
	}

	/** a PO item row as the Flex client sends it back: untyped, with what the vendor entered */
	private static ASObject row(String poNumber, String poItemNumber, String qtyInSit, String qtyOrdered, String boxNumber, String newQty) {
		ASObject row = new ASObject();
		row.put("poNumber", poNumber);
		row.put("poItemNumber", poItemNumber);
		row.put("qtyInSit", qtyInSit);
		row.put("qtyOrdered", qtyOrdered);
		row.put("boxNumber", boxNumber);
		row.put("newQty", newQty);
		return row;
	}

	@Test
	public void receiptListsDetailAndShipmentUpdate() throws Exception {
		AMFConnection amf = login();
		List<String> open = column(amf.call("login.getOpenPR"), "prNumber", "prItemNumber", "part", "qtySit", "vendorSO");
		assertTrue(open.containsAll(Arrays.asList("PR2001/1/P-201/30.00/SO-2001", "PR2001/2/P-202/15.00/SO-2001", "PR2003/1/P-205/10.00/SO-2002")));
		// Neither PR2002, which the next line expects among received receipts, nor PR1001 may
		// appear among the open rows.
		assertTrue(open.stream().noneMatch(row -> row.startsWith("PR2002") || row.startsWith("PR1001")));
		assertEquals(Arrays.asList("PR2002/PO2001/3/inspected, accepted"), column(amf.call("login.getReceivedPR"), "prNumber", "poNumber", "poItemNumber", "comments"));

		ASObject detail = (ASObject) amf.call("login.getPRDetail", "PR2001");
		List<String> boxes = new ArrayList<String>();
		for (Object box : (List<?>) detail.get("prPackingBoxes")) {
			boxes.add(((ASObject) ((ASObject) box).get("pk")).get("packingBoxNumber") + ":" + ((List<?>) ((ASObject) box).get("packingBoxItems")).size());
		}
		// Sorting makes the check independent of the order the server returns the boxes in; 1:2
		// means box 1 holds two items.
		boxes.sort(null);
		assertEquals(Arrays.asList("1:2", "2:1", "3:0"), boxes);

		// The tracking text sent is empty, and the test expects the stored tracking 1Z201 to
		// remain while shippedVia takes the new value.
		amf.call("login.updatePfReceiver", "PR2001", "DHL", "");
		PfReceiver stored = read(PfReceiver.class, "PR2001");
		assertEquals(Arrays.asList("DHL", "1Z201"), Arrays.asList(stored.getShippedVia(), stored.getTracking()));
	}

	@Test
	public void itemsToShipAndNewReceipt() throws Exception {
		AMFConnection amf = login();
		Object toShip = amf.call("login.getPOItemsList", Arrays.asList("PO2001", "PO2002"));
		assertEquals(Arrays.asList("PO2001/1/30.00", "PO2001/2/15.00", "PO2002/1/0.00"), column(toShip, "poNumber", "poItemNumber", "qtyInSit"));

		// The third row repeats item 2 with an empty box number; the receipt gets two boxes and
		// item 2's in-shipment quantity becomes 4, not 11, so that row adds nothing.
		List<ASObject> rows = Arrays.asList(row("PO2003", "1", "0", "30", "1", "10"), row("PO2003", "2", "0", "20", "2", "4"),
				row("PO2003", "2", "0", "20", "", "7"));
		ASObject receipt = (ASObject) amf.call("login.addPRDetail", rows);
		assertEquals(Arrays.asList("V200", "OPEN", 2), Arrays.asList(receipt.get("vendorId"), receipt.get("status"), ((List<?>) receipt.get("prPackingBoxes")).size()));
		assertEquals(Arrays.asList(10, 4), Arrays.asList(inShipment("PO2003", "1"), inShipment("PO2003", "2")));
		// The server assigns prNumber, so the open list is searched for that number joined with
		// item number 2.
		assertTrue(column(amf.call("login.getOpenPR"), "prNumber", "poItemNumber").contains(receipt.get("prNumber") + "/2"));
	}

	@Test
	public void packingBoxes() throws Exception {
		AMFConnection amf = login();
		// checkBoxNumber returns false for box 1, which PR2004 already has, and true for 2, which
		// the next call adds.
		assertEquals(false, amf.call("login.checkBoxNumber", "PR2004", "1"));
		assertEquals(true, amf.call("login.checkBoxNumber", "PR2004", "2"));
		ASObject box = (ASObject) amf.call("login.addPackingBox", "PR2004", "2", "20x20x20", "3.5", "4", "KG");
		assertEquals(Arrays.asList("20x20x20", "3.5"), Arrays.asList(box.get("dimension"), box.get("netWeight")));
		try {
			amf.call("login.addPackingBox", "PR2004", "X", "20x20x20", "3", "4", "KG");
			fail("a box number that is no number is refused with an error");
		} catch (ServerStatusException e) {
			// The failure arrives as a ServerStatusException whose text names the server's
			// NumberFormatException.
			assertTrue(e.toString().contains("NumberFormatException"));
		}
		amf.call("login.updatePRPackingBox", "PR2004", "2", "30x30x30", "6", "5", "LB", "CLOSED");
		box = (ASObject) amf.call("login.getPackingBoxDetail", "PR2004", "2");
		// Weights come back with two decimals, so 6 and 5 are returned as 6.00 and 5.00.
		assertEquals(Arrays.asList("30x30x30", "6.00", "5.00", "LB", "CLOSED"),
				Arrays.asList(box.get("dimension"), box.get("grossWeight"), box.get("netWeight"), box.get("weightUnit"), box.get("status")));
		// Box 1 of PR2001, which the first test shows holding two items, gets false; the new,
		// empty box 2 of PR2004 gets true.
		assertEquals(false, amf.call("login.checkBoxNumbertoDelete", "PR2001", "1"));
		assertEquals(true, amf.call("login.checkBoxNumbertoDelete", "PR2004", "2"));
		amf.call("login.deletePRPackingBox", "PR2004", "2");
		assertNull(read(PrPackingBox.class, new PrPackingBoxPK("PR2004", 2)));
	}

	@Test
	public void packingBoxItemsAndTheirInShipmentQuantities() throws Exception {
		AMFConnection amf = login();
		// Worked numbers: 5 in shipment plus 10 added gives 15 of the 25 ordered; changing that
		// box item from 15 to 12 sets 12; 30 would exceed 25 and is refused.
		assertEquals(5, inShipment("PO2004", "1"));
		assertTrue(amf.call("login.addItemstoPRBox", Arrays.asList(row("PO2004", "1", "5", "25", null, "10")), "PR2004", "1") instanceof ASObject);
		assertEquals(15, inShipment("PO2004", "1"));
		// 15 more on top of 15 in shipment exceeds the 25 ordered: refused, nothing written
		assertNull(amf.call("login.addItemstoPRBox", Arrays.asList(row("PO2004", "1", "15", "25", null, "15")), "PR2004", "1"));
		assertEquals(15, inShipment("PO2004", "1"));

		assertEquals(true, amf.call("login.updatePRPackingBoxItem", "PR2004", 1, "PO2004", "1", "15", "12"));
		assertEquals(12, inShipment("PO2004", "1"));
		assertEquals(false, amf.call("login.updatePRPackingBoxItem", "PR2004", 1, "PO2004", "1", "12", "30"));
		assertEquals(12, inShipment("PO2004", "1"));

		// Deleting the box item takes its 12 off the in-shipment quantity, back to 0, and leaves
		// the box empty.
		amf.call("login.deletePRPackingBoxItem", "PR2004", "1", "PO2004", "1");
		assertEquals(0, inShipment("PO2004", "1"));
		assertTrue(read(PrPackingBox.class, new PrPackingBoxPK("PR2004", 1)).getPackingBoxItems().isEmpty());
	}
}
