package bb.biz.pur.executer;

import bb.access.dao.VgDao;
import bb.common.RfqMessageVO;
import bb.common2.BB2Account;

/**
 * Stores an RFQ message as the vendor quoted it, with its items.
 */
public class UpdateRfqMessageExecuter {

	private final RfqMessageVO vo;

	private final BB2Account account;

	public UpdateRfqMessageExecuter(RfqMessageVO vo, BB2Account account) {
		this.vo = vo;
		this.account = account;
	}

	public Object execute() throws Exception {
		new VgDao(account).updateRfqMessagePO(vo);
		return null;
	}
}
