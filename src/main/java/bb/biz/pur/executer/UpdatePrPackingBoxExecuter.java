/*
 * Stores the given box through VgDao.updatePrPackingBox and returns the stored box, not the
 * argument. For each item of the stored box, it refreshes that PO item's shipment under the box's
 * receipt number.
 */
package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;

/**
 * Writes a packing box and the quantities of its items; the result is the stored box.
 */
public class UpdatePrPackingBoxExecuter {

	private final PrPackingBoxVO box;

	private final BB2Account account;

	public UpdatePrPackingBoxExecuter(PrPackingBoxVO box, BB2Account account) {
		this.box = box;
		this.account = account;
	}

	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PrPackingBoxVO stored = dao.updatePrPackingBox(box);
		// The items are read from the stored box, so the refreshes follow what was actually
		// written.
		for (PrPackingBoxItemVO item : stored.getPackingBoxItems()) {
			dao.refreshShipment(stored.getPk().getPrNumber(), new PurchaseOrderItemPK(item.getPk().getPoNumber(), item.getPk().getPoItemNumber()));
		}
		return stored;
	}
}
