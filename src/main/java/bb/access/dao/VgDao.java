/*
 * Serves the vendor portal: vendor users, PO and RFQ messages, packing receipts (PfReceiver) with
 * their items, and packing boxes with box items. All of it goes through the account's session.
 * Writes mostly change managed entities or merge detached ones, so nothing reaches the database
 * until the session flushes. To ship, a caller creates a receipt, adds boxes, puts PO item
 * quantities into boxes and records the receipt item. It then calls refreshShipment for that PO
 * item, which recomputes the in-shipment quantity that PurchaseOrderDao subtracts when listing
 * items left to ship.
 */
package bb.access.dao;

import bb.access.po.PfReceiver;
import bb.access.po.PfReceiverItem;
import bb.access.po.PoMessage;
import bb.access.po.PrPackingBox;
import bb.access.po.PurchaseOrderItem;
import bb.access.po.RfqMessage;
import bb.common.PfReceiverVO;
import bb.common.PoMessageListResult;
import bb.common.PoMessageVO;
import bb.common.PrPackingBoxItemPK;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PrReceiverWithQualityListResult;
import bb.common.PurchaseOrderItemPK;
import bb.common.RfqMessageListResult;
import bb.common.RfqMessageVO;
import bb.common.VendorGroupUserVO;
import bb.common2.BB2Account;
import bb.common2.BB2JCE;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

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
		// Gives null when no vendor user has this name.
		return account.getSession().get(VendorGroupUserVO.class, userName);
	}

	/** true when the user exists with this password (as BB2JCE encrypts it) */
	public boolean vgUserLogin(String userName, String password) {
		// The password is bound exactly as passed, so it must already be in the stored form to
		// match. Any returned row means success.
		return !account.getSession()
				.createQuery("select u.userName from VendorGroupUser u where u.userName = :userName and u.password = :password")
				.setParameter("userName", userName).setParameter("password", password).list().isEmpty();
	}

	/** stores the user; its password is the plain one, stored encrypted */
	public void updateVendorGroupUser(VendorGroupUserVO user) throws Exception {
		// merge returns the managed instance, and the encrypted password is set on that instance,
		// so the encrypted value is what the flush writes. The caller's object keeps the plain
		// password unless it already was the managed instance.
		VendorGroupUserVO stored = (VendorGroupUserVO) account.getSession().merge(user);
		stored.setPassword(BB2JCE.getInstance(account.getSystem()).encrypt(user.getPassword()));
	}

	public PoMessageVO getPoMessage(String poMessageNumber) {
		// PoMessage extends PoMessageVO, so the entity is returned as the VO type.
		return getPoMessagePO(poMessageNumber);
	}

	public PoMessage getPoMessagePO(String poMessageNumber) {
		return account.getSession().get(PoMessage.class, poMessageNumber);
	}

	/**
	 * True only when one message has both this number and this code.
	 */
	public boolean validatePoMessage(String poMessageNumber, String validateCode) {
		return !account.getSession()
				.createQuery("select m.poMessageNumber from PoMessage m where m.poMessageNumber = :number and m.validateCode = :code")
				.setParameter("number", poMessageNumber).setParameter("code", validateCode).list().isEmpty();
	}

	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber) {
		// Gives null when no message has this number.
		return (String) account.getSession().createQuery("select m.status from PoMessage m where m.poMessageNumber = :number")
				.setParameter("number", poMessageNumber).uniqueResult();
	}

	/** the vendor user accepts the message */
	public void approvePoMessage(String poMessageNumber, String userName) {
		// The message is managed, so no save call is needed, and the flush writes the new status
		// and approver. A number with no message makes this throw NullPointerException.
		PoMessage message = getPoMessagePO(poMessageNumber);
		message.setStatus("ACCEPTED");
		message.setApprovedBy(userName);
	}

	public void updatePoMessage(PoMessageVO message) {
		// Copies the VO's state onto the managed message, loading it first if needed. The change
		// is written at flush.
		account.getSession().merge(message);
	}

	public List<PoMessageListResult> findPoMessagesByStatusAndID(String[] statuses, String vendorId, int firstIndex, int maxLength) {
		// statuses is bound as a list for the in clause. Results are ordered by message number, so
		// pages are stable.
		return account.getSession().createQuery("select new bb.common.PoMessageListResult(m.poMessageNumber, m.poNumber, "
				+ "m.poMessageDate, m.status, m.comments) from PoMessage m where m.status in (:statuses) and m.vendorId = :vendorId "
				+ "order by m.poMessageNumber", PoMessageListResult.class).setParameterList("statuses", statuses)
				.setParameter("vendorId", vendorId).setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}

	public RfqMessageVO getRfqMessage(String rfqMessageNumber) {
		// RfqMessage is returned as its VO type, the same way PO messages are.
		return getRfqMessagePO(rfqMessageNumber);
	}

	public RfqMessage getRfqMessagePO(String rfqMessageNumber) {
		return account.getSession().get(RfqMessage.class, rfqMessageNumber);
	}

	public boolean validateRfqMessage(String rfqMessageNumber, String validateCode) {
		// True only when one RFQ message has both this number and this code.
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

	public PfReceiverVO getPfReceiver(String prNumber) {
		// Returns the receipt entity typed as its VO, or null when there is none.
		return getPfReceiverPO(prNumber);
	}

	public PfReceiver getPfReceiverPO(String prNumber) {
		return account.getSession().get(PfReceiver.class, prNumber);
	}

	public List<PfReceiver> findPfReceiversByVendorId(String vendorId, int firstIndex, int maxLength) {
		// Ordered by receipt number for stable paging.
		return account.getSession().createQuery("from PfReceiver r where r.vendorId = :vendorId order by r.prNumber",
				PfReceiver.class).setParameter("vendorId", vendorId).setFirstResult(firstIndex).setMaxResults(maxLength).list();
	}

	/** a row per item of the vendor's receipts in that status, with its PO item's quantities */
	public ArrayList<PrReceiverWithQualityListResult> findPfReceiversWithQuality(String status, String vendorId,
			int firstIndex, int maxLength) {
		// Each receipt item is joined to its PO item and to its PO through the item's PO number
		// and PO item number. Inner joins in the where clause drop receipt items that have no
		// matching PO item or PO. Status and vendor filter the receipt header.
		return new ArrayList<PrReceiverWithQualityListResult>(account.getSession().createQuery(
				"select new bb.common.PrReceiverWithQualityListResult(r.prNumber, i.prItemNumber, i.poNumber, i.poItemNumber,"
						+ " p.partNumber, p.description, p.quantityOrdered, p.quantityReceived, p.sitQty, o.vendorSO, i.comments)"
						+ " from PfReceiver r, PfReceiverItem i, PurchaseOrderItem p, PurchaseOrder o"
						+ " where i.prNumber = r.prNumber and p.pk.purchaseOrderNumber = i.poNumber and p.pk.purchaseOrderItemNumber = i.poItemNumber"
						+ " and o.poNumber = i.poNumber and r.status = :status and r.vendorId = :vendorId order by r.prNumber, i.prItemNumber",
				PrReceiverWithQualityListResult.class).setParameter("status", status).setParameter("vendorId", vendorId)
				.setFirstResult(firstIndex).setMaxResults(maxLength).list());
	}

	/** a new OPEN receipt of the vendor, numbered after the highest PR number */
	public PfReceiver addPfReceiver(String vendorId, Date prDate) {
		// max compares PR numbers as strings. For example, with last "PR1005" the new number is
		// "PR1006", and with no receipt yet it is "PR1001". A PR number whose rest is not a number
		// makes parseLong throw.
		String last = (String) account.getSession().createQuery("select max(r.prNumber) from PfReceiver r where r.prNumber like :prefix")
				.setParameter("prefix", "PR%").uniqueResult();
		PfReceiver receiver = new PfReceiver();
		receiver.setPrNumber("PR" + (last == null ? 1001 : Long.parseLong(last.substring(2)) + 1));
		receiver.setVendorId(vendorId);
		receiver.setPrDate(prDate);
		receiver.setStatus("OPEN");
		account.getSession().persist(receiver);
		return receiver;
	}

	/** the receipt's item for the PO item, added when it has none */
	public void addPfReceiverItem(String prNumber, PurchaseOrderItemPK pk, String invoiceNumber, Date shipDate) {
		// Reads only the PO keys and item numbers of the receipt's existing items.
		List<Object[]> rows = account.getSession().createQuery("select i.poNumber, i.poItemNumber, i.prItemNumber from PfReceiverItem i"
				+ " where i.prNumber = :prNumber", Object[].class).setParameter("prNumber", prNumber).list();
		int last = 0;
		for (Object[] row : rows) {
			// Returns as soon as the PO item is already on the receipt, so nothing is duplicated.
			// The invoice and ship date of that existing item stay unchanged.
			if (pk.getPurchaseOrderNumber().equals(row[0]) && pk.getPurchaseOrderItemNumber().equals(row[1])) {
				return;
			}
			// Item numbers are stored as strings and parsed here. Items "1" and "3" make the new
			// one "4", and a receipt with no items gets "1".
			last = Math.max(last, Integer.parseInt((String) row[2]));
		}
		account.getSession().persist(new PfReceiverItem(prNumber, String.valueOf(last + 1), pk.getPurchaseOrderNumber(),
				pk.getPurchaseOrderItemNumber(), invoiceNumber, shipDate));
	}

	public PrPackingBoxVO getPrPackingBox(PrPackingBoxPK pk) {
		return getPrPackingBoxPO(pk);
	}

	public PrPackingBox getPrPackingBoxPO(PrPackingBoxPK pk) {
		return account.getSession().get(PrPackingBox.class, pk);
	}

	/** writes the box and its items, loaded here or detached */
	public PrPackingBoxVO updatePrPackingBox(PrPackingBoxVO box) {
		// Returns the managed copy. Later changes to the argument are not tracked, while changes
		// to the returned box are.
		return (PrPackingBoxVO) account.getSession().merge(box);
	}

	/** a new OPEN box in the receipt */
	public PrPackingBox addPrPackingBox(PfReceiverVO receiver, Integer boxNumber, String dimension,
			BigDecimal netWeight, BigDecimal grossWeight, String weightUnit) {
		PrPackingBox box = new PrPackingBox();
		box.setPk(new PrPackingBoxPK(receiver.getPrNumber(), boxNumber));
		box.setDimension(dimension);
		box.setNetWeight(netWeight);
		box.setGrossWeight(grossWeight);
		box.setWeightUnit(weightUnit);
		box.setStatus("OPEN");
		account.getSession().persist(box);
		// Adding the box to the receiver's collection lets the same receiver object show it
		// without a reload.
		receiver.getPrPackingBoxes().add(box);
		return box;
	}

	/** adds the quantity of the PO item to the box */
	public void addPrPackingBoxItem(PrPackingBoxVO box, PurchaseOrderItemPK pk, BigDecimal quantity) {
		// One box item exists per PO item in a box, keyed by receipt, box number and PO item.
		PrPackingBoxItemPK itemPk = new PrPackingBoxItemPK(box.getPk().getPrNumber(), box.getPk().getPackingBoxNumber(),
				pk.getPurchaseOrderNumber(), pk.getPurchaseOrderItemNumber());
		for (PrPackingBoxItemVO item : box.getPackingBoxItems()) {
			// An existing item gets the quantity added in place. For example, 5 already boxed plus
			// 3 gives 8.
			if (item.getPk().equals(itemPk)) {
				item.setQuantity(item.getQuantity().add(quantity));
				return;
			}
		}
		PrPackingBoxItemVO item = new PrPackingBoxItemVO(itemPk, quantity);
		// A new item is persisted and also added to the box's collection, so the box in memory
		// stays in step.
		account.getSession().persist(item);
		box.getPackingBoxItems().add(item);
	}

	/**
	 * After box items of the receipt changed: the PO item's in-shipment quantity becomes what the
	 * boxes of open receipts hold, and the receipt's item goes when no box of it holds the PO item.
	 */
	public void refreshShipment(String prNumber, PurchaseOrderItemPK pk) {
		Session session = account.getSession();
		// Flushing first makes the box items added or changed earlier in this session visible to
		// the delete and the sum, which run in the database.
		session.flush();
		// Deletes this receipt's item for the PO item only when no box of the same receipt still
		// holds that PO item.
		session.createQuery("delete from PfReceiverItem i where i.prNumber = :prNumber and i.poNumber = :poNumber"
				+ " and i.poItemNumber = :poItemNumber and not exists (select b.quantity from PrPackingBoxItem b"
				+ " where b.pk.prNumber = :prNumber and b.pk.poNumber = :poNumber and b.pk.poItemNumber = :poItemNumber)")
				.setParameter("prNumber", prNumber).setParameter("poNumber", pk.getPurchaseOrderNumber())
				.setParameter("poItemNumber", pk.getPurchaseOrderItemNumber()).executeUpdate();
		// Sums the PO item across the boxes of every OPEN receipt, not just this one. For example,
		// boxes of PR1001 holding 4 and 2 plus a box of PR1002 holding 3 give 9. Boxes of receipts
		// in other statuses do not count.
		BigDecimal inShipment = (BigDecimal) session.createQuery("select sum(b.quantity) from PrPackingBoxItem b,"
				+ " PfReceiver r where r.prNumber = b.pk.prNumber and r.status = :status and b.pk.poNumber = :poNumber"
				+ " and b.pk.poItemNumber = :poItemNumber").setParameter("status", "OPEN")
				.setParameter("poNumber", pk.getPurchaseOrderNumber()).setParameter("poItemNumber", pk.getPurchaseOrderItemNumber())
				.uniqueResult();
		// A sum over no rows is null, which is stored as zero. The PO item is managed, so the new
		// sitQty is written at flush. A PO item that does not exist makes this throw
		// NullPointerException.
		session.get(PurchaseOrderItem.class, pk).setSitQty(inShipment == null ? BigDecimal.ZERO : inShipment);
	}
}
