/*
 * Loads one serial number by its composite key and pairs it with the items recorded under the same
 * company and serial number, read in item order through the same session.
 */
package bb.access.dao;

import bb.access.po.SerialNumber;
import bb.access.po.SerialNumberItem;
import bb.common.SerialNumberPK;
import bb.common.SerialNumberResult;
import bb.common2.BB2Account;

import java.util.ArrayList;

import org.hibernate.Session;

/**
 * Serial numbers and the items built into them.
 */
public class SerialNumberDao {

	private final BB2Account account;

	public SerialNumberDao(BB2Account account) {
		this.account = account;
	}

	/** the serial number with its items, or null if there is none */
	public SerialNumberResult getSerialNumberResult(SerialNumberPK pk) {
		Session session = account.getSession();
		SerialNumber serialNumber = session.get(SerialNumber.class, pk);
		// No item query runs when the serial number is missing.
		if (serialNumber == null) {
			return null;
		}
		// Items are matched by the company and serial number fields taken from the key, not
		// through a mapped association. They are copied into an ArrayList for the result.
		return new SerialNumberResult(serialNumber, new ArrayList<SerialNumberItem>(session
				.createQuery("from SerialNumberItem where company = :company and serialNumber = :serialNumber order by itemNumber",
						SerialNumberItem.class)
				.setParameter("company", pk.getCompany())
				.setParameter("serialNumber", pk.getSerialNumber())
				.list()));
	}
}
