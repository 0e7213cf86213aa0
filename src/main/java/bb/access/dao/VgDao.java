package bb.access.dao;

import bb.access.po.PoMessage;
import bb.access.po.RfqMessage;
import bb.common.PoMessageListResult;
import bb.common.PoMessageVO;
import bb.common.RfqMessageListResult;
import bb.common.RfqMessageVO;
import bb.common.VendorGroupUserVO;
import bb.common2.BB2Account;
import bb.common2.BB2JCE;

import java.util.List;

/**
 * The vendor portal's queries and updates on the company's database.
 */
public class VgDao {

	private final BB2Account account;

	public VgDao(BB2Account account) {
		this.account = account;
	}

	// ---- vendor users, PO messages and RFQ messages

	public VendorGroupUserVO getVendorGroupUser(String userName) {
		return account.getSession().get(VendorGroupUserVO.class, userName);
	}

	/** true when the user exists with this password (as BB2JCE encrypts it) */
	public boolean vgUserLogin(String userName, String password) {
		return !account.getSession()
				.createQuery("select u.userName from VendorGroupUser u where u.userName = :userName and u.password = :password")
				.setParameter("userName", userName).setParameter("password", password).list().isEmpty();
	}

	/** stores the user; its password is the plain one, stored encrypted */
	public void updateVendorGroupUser(VendorGroupUserVO user) throws Exception {
		VendorGroupUserVO stored = (VendorGroupUserVO) account.getSession().merge(user);
		stored.setPassword(BB2JCE.getInstance(account.getSystem()).encrypt(user.getPassword()));
	}

	public PoMessageVO getPoMessage(String poMessageNumber) {
		return getPoMessagePO(poMessageNumber);
	}

	public PoMessage getPoMessagePO(String poMessageNumber) {
		return account.getSession().get(PoMessage.class, poMessageNumber);
	}

	public boolean validatePoMessage(String poMessageNumber, String validateCode) {
		return !account.getSession()
				.createQuery("select m.poMessageNumber from PoMessage m where m.poMessageNumber = :number and m.validateCode = :code")
				.setParameter("number", poMessageNumber).setParameter("code", validateCode).list().isEmpty();
	}

	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber) {
		return (String) account.getSession().createQuery("select m.status from PoMessage m where m.poMessageNumber = :number")
				.setParameter("number", poMessageNumber).uniqueResult();
	}

	/** the vendor user accepts the message */
	public void aprovePoMessage(String poMessageNumber, String userName) {
		PoMessage message = getPoMessagePO(poMessageNumber);
		message.setStatus("ACCEPTED");
		message.setApprovedBy(userName);
	}

	public void updatePoMessage(PoMessageVO message) {
		account.getSession().merge(message);
	}

	public List<PoMessageListResult> findPoMessagesByStatusAndID(String[] statuses, String vendorId, int firstIndex, int maxLength) {
		return account.getSession().createQuery("select new bb.common.PoMessageListResult(m.poMessageNumber, m.poNumber, "
				+ "m.poMessageDate, m.status, m.comments) from PoMessage m where m.status in (:statuses) and m.vendorId = :vendorId "
				+ "order by m.poMessageNumber", PoMessageListResult.class).setParameterList("statuses", statuses)
				.setParameter("vendorId", vendorId).setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}

	public RfqMessageVO getRfqMessage(String rfqMessageNumber) {
		return getRfqMessagePO(rfqMessageNumber);
	}

	public RfqMessage getRfqMessagePO(String rfqMessageNumber) {
		return account.getSession().get(RfqMessage.class, rfqMessageNumber);
	}

	public boolean validateRfqMessage(String rfqMessageNumber, String validateCode) {
		return !account.getSession()
				.createQuery("select m.rfqMessageNumber from RfqMessage m where m.rfqMessageNumber = :number and m.validateCode = :code")
				.setParameter("number", rfqMessageNumber).setParameter("code", validateCode).list().isEmpty();
	}

	/** writes the message and its items, loaded here or detached */
	public void updateRfqMessagePO(RfqMessageVO message) {
		account.getSession().merge(message);
	}

	public List<RfqMessageListResult> findRfqMessagesByStatusAndID(String[] statuses, String vendorId, int firstIndex, int maxLength) {
		return account.getSession().createQuery("select new bb.common.RfqMessageListResult(m.rfqMessageNumber, m.rfqNumber, "
				+ "m.rfqMessageDate, m.status, m.comments) from RfqMessage m where m.status in (:statuses) and m.vendorId = :vendorId "
				+ "order by m.rfqMessageNumber", RfqMessageListResult.class).setParameterList("statuses", statuses)
				.setParameter("vendorId", vendorId).setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}
	// ---- packing receipts, boxes and box items

	public bb.common.PfReceiverVO getPfReceiver(String prNumber) {
		return getPfReceiverPO(prNumber);
	}

	public bb.access.po.PfReceiver getPfReceiverPO(String prNumber) {
		return account.getSession().get(bb.access.po.PfReceiver.class, prNumber);
	}

	public List<bb.access.po.PfReceiver> findPfReceiversByVendorId(String vendorId, int firstIndex, int maxLength) {
		return account.getSession().createQuery("from PfReceiver r where r.vendorId = :vendorId order by r.prNumber",
				bb.access.po.PfReceiver.class).setParameter("vendorId", vendorId).setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}

	/** a row per item of the vendor's receipts in that status, with its PO item's quantities */
	public java.util.ArrayList<bb.common.PrReceiverWithQualityListResult> findPfReceiversWithQuality(String status, String vendorId,
			int firstIndex, int maxLength) {
		return new java.util.ArrayList<bb.common.PrReceiverWithQualityListResult>(account.getSession().createQuery(
				"select new bb.common.PrReceiverWithQualityListResult(r.prNumber, i.prItemNumber, i.poNumber, i.poItemNumber,"
						+ " p.partNumber, p.description, p.quantityOrdered, p.quantityReceived, p.sitQty, o.vendorSO, i.comments)"
						+ " from PfReceiver r, PfReceiverItem i, PurchaseOrderItem p, PurchaseOrder o"
						+ " where i.prNumber = r.prNumber and p.pk.purchaseOrderNumber = i.poNumber and p.pk.purchaseOrderItemNumber = i.poItemNumber"
						+ " and o.poNumber = i.poNumber and r.status = :status and r.vendorId = :vendorId order by r.prNumber, i.prItemNumber",
				bb.common.PrReceiverWithQualityListResult.class).setParameter("status", status).setParameter("vendorId", vendorId)
				.setFirstResult(firstIndex).setMaxResults(maxLength).list());
	}

	/** a new OPEN receipt of the vendor, numbered after the highest PR number */
	public bb.access.po.PfReceiver addPfReceiver(String vendorId, java.util.Date prDate) {
		String last = (String) account.getSession().createQuery("select max(r.prNumber) from PfReceiver r where r.prNumber like :prefix")
				.setParameter("prefix", "PR%").uniqueResult();
		bb.access.po.PfReceiver receiver = new bb.access.po.PfReceiver();
		receiver.setPrNumber("PR" + (last == null ? 1001 : Long.parseLong(last.substring(2)) + 1));
		receiver.setVendorId(vendorId);
		receiver.setPrDate(prDate);
		receiver.setStatus("OPEN");
		account.getSession().persist(receiver);
		return receiver;
	}

	/** the receipt's item for the PO item, added when it has none */
	public void addPfReceiverItem(String prNumber, bb.common.PurchaseOrderItemPK pk, String invoiceNumber, java.util.Date shipDate) {
		List<Object[]> rows = account.getSession().createQuery("select i.poNumber, i.poItemNumber, i.prItemNumber from PfReceiverItem i"
				+ " where i.prNumber = :prNumber", Object[].class).setParameter("prNumber", prNumber).list();
		int last = 0;
		for (Object[] row : rows) {
			if (pk.getPurchaseOrderNumber().equals(row[0]) && pk.getPurchaseOrderItemNumber().equals(row[1])) {
				return;
			}
			last = Math.max(last, Integer.parseInt((String) row[2]));
		}
		account.getSession().persist(new bb.access.po.PfReceiverItem(prNumber, String.valueOf(last + 1), pk.getPurchaseOrderNumber(),
				pk.getPurchaseOrderItemNumber(), invoiceNumber, shipDate));
	}

	public bb.common.PrPackingBoxVO getPrPackingBox(bb.common.PrPackingBoxPK pk) {
		return getPrPackingBoxPO(pk);
	}

	public bb.access.po.PrPackingBox getPrPackingBoxPO(bb.common.PrPackingBoxPK pk) {
		return account.getSession().get(bb.access.po.PrPackingBox.class, pk);
	}

	/** writes the box and its items, loaded here or detached */
	public bb.common.PrPackingBoxVO updatePrPackingBox(bb.common.PrPackingBoxVO box) {
		return (bb.common.PrPackingBoxVO) account.getSession().merge(box);
	}

	/** a new OPEN box in the receipt */
	public bb.access.po.PrPackingBox addPrPackingBox(bb.common.PfReceiverVO receiver, Integer boxNumber, String dimension,
			java.math.BigDecimal netWeight, java.math.BigDecimal grossWeight, String weightUnit) {
		bb.access.po.PrPackingBox box = new bb.access.po.PrPackingBox();
		box.setPk(new bb.common.PrPackingBoxPK(receiver.getPrNumber(), boxNumber));
		box.setDimension(dimension);
		box.setNetWeight(netWeight);
		box.setGrossWeight(grossWeight);
		box.setWeightUnit(weightUnit);
		box.setStatus("OPEN");
		account.getSession().persist(box);
		receiver.getPrPackingBoxes().add(box);
		return box;
	}

	/** adds the quantity of the PO item to the box */
	public void addPrPackingBoxItem(bb.common.PrPackingBoxVO box, bb.common.PurchaseOrderItemPK pk, java.math.BigDecimal quantity) {
		bb.common.PrPackingBoxItemPK itemPk = new bb.common.PrPackingBoxItemPK(box.getPk().getPrNumber(), box.getPk().getPackingBoxNumber(),
				pk.getPurchaseOrderNumber(), pk.getPurchaseOrderItemNumber());
		for (bb.common.PrPackingBoxItemVO item : box.getPackingBoxItems()) {
			if (item.getPk().equals(itemPk)) {
				item.setQuantity(item.getQuantity().add(quantity));
				return;
			}
		}
		bb.common.PrPackingBoxItemVO item = new bb.common.PrPackingBoxItemVO(itemPk, quantity);
		account.getSession().persist(item);
		box.getPackingBoxItems().add(item);
	}

	/**
	 * After box items of the receipt changed: the PO item's in-shipment quantity becomes what the
	 * boxes of open receipts hold, and the receipt's item goes when no box of it holds the PO item.
	 */
	public void refreshShipment(String prNumber, bb.common.PurchaseOrderItemPK pk) {
		org.hibernate.Session session = account.getSession();
		session.flush();
		session.createQuery("delete from PfReceiverItem i where i.prNumber = :prNumber and i.poNumber = :poNumber"
				+ " and i.poItemNumber = :poItemNumber and not exists (select b.quantity from PrPackingBoxItem b"
				+ " where b.pk.prNumber = :prNumber and b.pk.poNumber = :poNumber and b.pk.poItemNumber = :poItemNumber)")
				.setParameter("prNumber", prNumber).setParameter("poNumber", pk.getPurchaseOrderNumber())
				.setParameter("poItemNumber", pk.getPurchaseOrderItemNumber()).executeUpdate();
		java.math.BigDecimal inShipment = (java.math.BigDecimal) session.createQuery("select sum(b.quantity) from PrPackingBoxItem b,"
				+ " PfReceiver r where r.prNumber = b.pk.prNumber and r.status = :status and b.pk.poNumber = :poNumber"
				+ " and b.pk.poItemNumber = :poItemNumber").setParameter("status", "OPEN")
				.setParameter("poNumber", pk.getPurchaseOrderNumber()).setParameter("poItemNumber", pk.getPurchaseOrderItemNumber())
				.uniqueResult();
		session.get(bb.access.po.PurchaseOrderItem.class, pk).setSitQty(inShipment == null ? java.math.BigDecimal.ZERO : inShipment);
	}
}
