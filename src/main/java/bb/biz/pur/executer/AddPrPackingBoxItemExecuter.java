/*
 * Adds each mapped PO item quantity to an existing packing box. For each one it also adds a
 * receipt item dated now with no invoice number. It then refreshes the shipment of every PO item
 * in the map and returns the box.
 */
package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common2.BB2Account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Adds quantities of PO items to a packing box; the result is the box.
 */
public class AddPrPackingBoxItemExecuter {

	private final Map<PurchaseOrderItemPK, BigDecimal> valueMap;

	private final PrPackingBoxPK pbPk;

	private final BB2Account account;

	public AddPrPackingBoxItemExecuter(Map<PurchaseOrderItemPK, BigDecimal> valueMap, PrPackingBoxPK pbPk, BB2Account account) {
		this.valueMap = valueMap;
		this.pbPk = pbPk;
		this.account = account;
	}

	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		PrPackingBoxVO box = dao.getPrPackingBox(pbPk);
		for (Map.Entry<PurchaseOrderItemPK, BigDecimal> entry : valueMap.entrySet()) {
			dao.addPrPackingBoxItem(box, entry.getKey(), entry.getValue());
			dao.addPfReceiverItem(pbPk.getPrNumber(), entry.getKey(), null, new Date());
		}
		// Refreshing starts only after every item has been added, with one call per map key.
		for (PurchaseOrderItemPK pk : valueMap.keySet()) {
			dao.refreshShipment(pbPk.getPrNumber(), pk);
		}
		return box;
	}
}
