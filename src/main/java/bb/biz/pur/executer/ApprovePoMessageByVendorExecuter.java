/*
 * Hands a PO message number and the vendor user's name to VgDao.approvePoMessage within the
 * account, and always returns null.
 */
package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.common2.BB2Account;

/**
 * The vendor user accepts a PO message.
 */
public class ApprovePoMessageByVendorExecuter {

	private final String messageNumber;

	private final String vendorUserName;

	private final BB2Account account;

	public ApprovePoMessageByVendorExecuter(String messageNumber, String vendorUserName, BB2Account account) {
		this.messageNumber = messageNumber;
		this.vendorUserName = vendorUserName;
		this.account = account;
	}

	public Object execute() throws Exception {
		new VgDao(account).approvePoMessage(messageNumber, vendorUserName);
		return null;
	}
}
