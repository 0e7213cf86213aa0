/*
 * Loads one request for quote by its number through the account's session, giving null when there
 * is none.
 */
package bb.access.dao;

import bb.common.RequestForQuoteVO;
import bb.common2.BB2Account;

/**
 * Requests for quote.
 */
public class RfqDao {

	private final BB2Account account;

	public RfqDao(BB2Account account) {
		this.account = account;
	}

	public RequestForQuoteVO getRequestForQuoteByRfqNumber(String rfqNumber) {
		return account.getSession().get(RequestForQuoteVO.class, rfqNumber);
	}
}
