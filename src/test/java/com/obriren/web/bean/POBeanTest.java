/*
 * Checks POBean's PO message and purchase order calls against fixture data. The message test reads
 * a message in one transaction and changes the returned object outside any transaction. It then
 * hands the object back through updatePoMessageByVendor and reads the stored row to confirm that
 * status, comments and an item price were saved.
 */
package com.obriren.web.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bb.access.po.PoMessage;
import bb.access.po.PoMessageItem;
import bb.common.PoMessageVO;
import bb.common.PurchaseOrderListResult;
import bb.common.PurchaseOrderItemVO;

import com.obriren.web.bean.interfaces.POInterface;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import web.TestServer;

public class POBeanTest {

	@Test
	public void poMessages() throws Exception {
		final POInterface bean = POBean.getInstance("acme");
		PoMessageVO vo = (PoMessageVO) TestServer.inTransaction(() -> {
			// The message number and code must match as a pair; the same number with another code
			// is refused.
			assertTrue(bean.validatePOMessage("VP1006", "C1006"));
			assertFalse(bean.validatePOMessage("VP1006", "WRONG"));
			assertEquals("WAITING", bean.getPoMessageStatusByPoMessageNumber("VP1006"));
			bean.ApprovePoMessage("VP1007", "VUSER1");
			return bean.getPOMessage("VP1008");
		});
		assertEquals("PO1002", vo.getPoNumber());
		// The approval was committed with the first transaction, so a separate read sees ACCEPTED.
		assertEquals("ACCEPTED", TestServer.read(PoMessage.class, "VP1007").getStatus());
		// the detached message, changed and handed back
		vo.setStatus("PENDING");
		vo.setComments("changed by the vendor");
		((PoMessageItem) vo.getItems().iterator().next()).setCostPerUnit(new BigDecimal("0.07"));
		TestServer.inTransaction(() -> {
			bean.updatePoMessageByVendor(vo);
			return null;
		});
		PoMessage stored = TestServer.read(PoMessage.class, "VP1008");
		assertEquals(Arrays.asList("PENDING", "changed by the vendor"), Arrays.asList(stored.getStatus(), stored.getComments()));
		// compareTo is used instead of equals because BigDecimal.equals also compares scale, and
		// 0.07 would not equal 0.0700.
		assertEquals(0, new BigDecimal("0.07").compareTo(stored.getItems().iterator().next().getCostPerUnit()));
	}

	@Test
	public void purchaseOrders() throws Exception {
		final POInterface bean = POBean.getInstance("acme");
		TestServer.inTransaction(() -> {
			assertEquals("SO-501", bean.getPO("PO1001").getVendorSO());
			// The first argument narrows the search by PO number: PO100 matches both open orders
			// of this vendor, and PO3 matches none.
			List<?> open = bean.findOpenPurchaseOrderByAddressId("PO100", "V100", 0, 10);
			assertEquals(2, open.size());
			List<?> page = bean.findOpenPurchaseOrderByAddressId("PO100", "V100", 1, 1);
			// With the last two arguments both 1, only the second order, PO1002, is returned.
			assertEquals("PO1002", ((PurchaseOrderListResult) page.get(0)).getPoNumber());
			assertEquals(0, bean.findOpenPurchaseOrderByAddressId("PO3", "V100", 0, 10).size());
			// Items come back in a map keyed by PO number, with one list per order.
			Map<?, ?> items = bean.findPurchaseOrderItemsByPoNumbers(new String[] { "PO1001", "PO1002" });
			assertEquals(2, ((List<?>) items.get("PO1001")).size());
			assertEquals("W-100", ((PurchaseOrderItemVO) ((List<?>) items.get("PO1002")).get(0)).getPartNumber());
			return null;
		});
	}
}
