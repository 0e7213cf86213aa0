/*
 * Exercises POBean's packing-receipt calls in one transaction. After each step it reads the
 * in-shipment quantity of one PO item, so every add, change or removal of a box item must move
 * that quantity by exactly the amount changed.
 */
package com.obriren.web.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bb.access.po.PurchaseOrderItem;
import bb.common.AddProformaReceiverAgent;
import bb.common.AddProformaReceiverItemAgent;
import bb.common.PfReceiverVO;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;

import com.obriren.web.bean.interfaces.POInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

import web.TestServer;

public class POBeanReceiptsTest {

	private static final PurchaseOrderItemPK LATCH = new PurchaseOrderItemPK("PO2005", "1");

	private static int inShipment() {
		return BB2Account.getInstance("acme").getSession().get(PurchaseOrderItem.class, LATCH).getSitQty().intValue();
	}

	@Test
	public void receiptsAndBoxes() throws Exception {
		TestServer.inTransaction(() -> {
			POInterface bean = POBean.getInstance("acme");
			// A receiver created from a vendor id alone starts OPEN with no boxes.
			PfReceiverVO empty = bean.addPfReceiver("V200");
			assertEquals("OPEN", empty.getStatus());
			assertTrue(empty.getPrPackingBoxes().isEmpty());

			AddProformaReceiverItemAgent item = new AddProformaReceiverItemAgent();
			item.setPk(LATCH);
			item.setPackingBoxNumber(1);
			item.setQty(new BigDecimal(2));
			item.setShipDate(new Date());
			AddProformaReceiverAgent agent = new AddProformaReceiverAgent();
			agent.setVendorId("V200");
			agent.setPrDate(new Date());
			agent.setItems(new LinkedHashSet<AddProformaReceiverItemAgent>(Collections.singleton(item)));
			String prNumber = bean.addPfReceiver(agent);
			// Shipping 2 in box 1 raises the item's in-shipment quantity to 10, so it was 8
			// before.
			assertEquals(10, inShipment());
			assertEquals(1, bean.getPfReceiver(prNumber).getPrPackingBoxes().iterator().next().getPackingBoxItems().size());
			List<String> numbers = new ArrayList<String>();
			// With 0 and 100 as the last arguments, the list includes the fixture receiver PR2005
			// as well as both new receivers.
			for (Object receiver : (Collection<?>) bean.findPfReceiversByVendorId("V200", 0, 100)) {
				numbers.add(((PfReceiverVO) receiver).getPrNumber());
			}
			assertTrue(numbers.containsAll(java.util.Arrays.asList("PR2005", empty.getPrNumber(), prNumber)));

			PrPackingBoxPK boxPk = new PrPackingBoxPK("PR2005", 1);
			PrPackingBoxVO box = bean.getPrPackingBox(boxPk);
			PrPackingBoxItemVO boxItem = box.getPackingBoxItems().iterator().next();
			// Lowering this line to 6 drops the total from 10 to 8. So the stored quantity was 8,
			// and the update applies only the difference of 2.
			boxItem.setQuantity(new BigDecimal(6));
			bean.UpdatePrPackingBox(box);
			assertEquals(8, inShipment());

			HashMap<PurchaseOrderItemPK, BigDecimal> valueMap = new HashMap<PurchaseOrderItemPK, BigDecimal>();
			valueMap.put(LATCH, new BigDecimal(3));
			// Adding 3 to a box that already holds the item merges into the existing line: 6 + 3 =
			// 9. The in-shipment total rises by 3, to 11.
			assertEquals(9, bean.AddPrPackingBoxItems(valueMap, boxPk).getPackingBoxItems().iterator().next().getQuantity().intValue());
			assertEquals(11, inShipment());

			// Deleting the line removes its stored 9, not the 6 still held on the local boxItem:
			// 11 − 9 = 2.
			assertTrue(bean.deletePrPackingBoxItem(boxItem).getPackingBoxItems().isEmpty());
			assertEquals(2, inShipment());
			return null;
		});
	}
}
