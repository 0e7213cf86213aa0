/*
 * Removes the box item that matches the given key from its packing box, both from the box's item
 * set and from the session. It then refreshes the shipment of that item's PO item and returns the
 * box.
 */
package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.common.PrPackingBoxItemPK;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;

import java.util.Iterator;

/**
 * Removes a PO item from a packing box; the result is the box.
 */
public class DeletePrPackingBoxItemExecuter {

	private final PrPackingBoxItemPK pk;

	private final BB2Account account;

	public DeletePrPackingBoxItemExecuter(PrPackingBoxItemPK pk, BB2Account account) {
		this.pk = pk;
		this.account = account;
	}

	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PrPackingBoxVO box = dao.getPrPackingBox(new PrPackingBoxPK(pk.getPrNumber(), pk.getPackingBoxNumber()));
		// Removing through the iterator keeps the set consistent while it is being walked, which
		// avoids a concurrent modification error.
		for (Iterator<PrPackingBoxItemVO> it = box.getPackingBoxItems().iterator(); it.hasNext();) {
			PrPackingBoxItemVO item = it.next();
			if (item.getPk().equals(pk)) {
				it.remove();
				account.getSession().delete(item);
			}
		}
		dao.refreshShipment(pk.getPrNumber(), new PurchaseOrderItemPK(pk.getPoNumber(), pk.getPoItemNumber()));
		return box;
	}
}
