/*
 * Deletes a box from a packing receipt by taking it out of the receipt's box set and deleting it
 * in the session. It then refreshes the shipment of each PO item the box held, and always returns
 * null.
 */
package bb.biz.war.executer;

import bb.access.dao.VgDao;
import bb.common.PfReceiverVO;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;

/**
 * Removes a packing box, with any items in it, from its packing receipt.
 */
public class DeletePRPackingBoxExecuter {

	private final String prNumber;

	private final Integer boxNumber;

	private final BB2Account account;

	public DeletePRPackingBoxExecuter(String prNumber, Integer boxNumber, BB2Account account) {
		this.prNumber = prNumber;
		this.boxNumber = boxNumber;
		this.account = account;
	}

	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PfReceiverVO receiver = dao.getPfReceiver(prNumber);
		PrPackingBoxVO box = dao.getPrPackingBox(new PrPackingBoxPK(prNumber, boxNumber));
		receiver.getPrPackingBoxes().remove(box);
		account.getSession().delete(box);
		// The items are read from the loaded box after the delete call, to find which PO items
		// need refreshing.
		for (PrPackingBoxItemVO item : box.getPackingBoxItems()) {
			dao.refreshShipment(prNumber, new PurchaseOrderItemPK(item.getPk().getPoNumber(), item.getPk().getPoItemNumber()));
		}
		return null;
	}
}
