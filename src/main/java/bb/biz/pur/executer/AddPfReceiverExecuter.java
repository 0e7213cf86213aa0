/*
 * Creates a packing receipt through VgDao in one of two modes, chosen by the constructor. Given a
 * vendor id, it adds an empty receipt dated now and returns the receipt. Given an agent, it adds a
 * receipt with the agent's vendor and date, places each item in the box it names, adds a receipt
 * item for it, and returns the new receipt number.
 */
package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.access.po.PfReceiver;
import bb.common.AddProformaReceiverAgent;
import bb.common.AddProformaReceiverItemAgent;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Adds a packing receipt: from an agent, holding its items in the boxes they name (the result is
 * the new receipt's number); from a vendor id, empty (the result is the receipt).
 */
public class AddPfReceiverExecuter {

	private AddProformaReceiverAgent agent;

	private String vendorId;

	private final BB2Account account;

	public AddPfReceiverExecuter(AddProformaReceiverAgent agent, BB2Account account) {
		this.agent = agent;
		this.account = account;
	}

	public AddPfReceiverExecuter(String vendorId, BB2Account account) {
		this.vendorId = vendorId;
		this.account = account;
	}

	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		// The vendor-id constructor leaves agent null, and that selects the empty-receipt path.
		if (agent == null) {
			return dao.addPfReceiver(vendorId, new Date());
		}
		PfReceiver receiver = dao.addPfReceiver(agent.getVendorId(), agent.getPrDate());
		// This set keeps insertion order, so a PO item spread over several boxes is refreshed only
		// once, after all of its box quantities have been added.
		Set<PurchaseOrderItemPK> shipped = new LinkedHashSet<PurchaseOrderItemPK>();
		for (AddProformaReceiverItemAgent item : agent.getItems()) {
			PrPackingBoxVO box = dao.getPrPackingBox(new PrPackingBoxPK(receiver.getPrNumber(), item.getPackingBoxNumber()));
			// The first item that names a box creates it with zero weights, and later items that
			// name the same box reuse it.
			if (box == null) {
				box = dao.addPrPackingBox(receiver, item.getPackingBoxNumber(), null, BigDecimal.ZERO, BigDecimal.ZERO, null);
			}
			dao.addPrPackingBoxItem(box, item.getPk(), item.getQty());
			dao.addPfReceiverItem(receiver.getPrNumber(), item.getPk(), item.getInvoiceNumber(), item.getShipDate());
			shipped.add(item.getPk());
		}
		for (PurchaseOrderItemPK pk : shipped) {
			dao.refreshShipment(receiver.getPrNumber(), pk);
		}
		return receiver.getPrNumber();
	}
}
