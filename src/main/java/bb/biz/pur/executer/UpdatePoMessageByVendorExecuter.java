package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.common.PoMessageVO;
import bb.common2.BB2Account;

/**
 * Stores a PO message as the vendor answered it, with its items.
 */
public class UpdatePoMessageByVendorExecuter {

	private final PoMessageVO vo;

	private final BB2Account account;

	public UpdatePoMessageByVendorExecuter(PoMessageVO vo, BB2Account account) {
		this.vo = vo;
		this.account = account;
	}

	public Object execute() throws Exception {
		new VgDao(account).updatePoMessage(vo);
		return null;
	}
}
