/*
 * Loads the settings record of the account's company, keyed by the account's system value, through
 * the account's Hibernate session.
 */
package bb.access.dao;

import bb.common.CompanyVO;
import bb.common2.BB2Account;

/**
 * The settings of the account's company.
 */
public class CompanySettingsDao {

	private final BB2Account account;

	public CompanySettingsDao(BB2Account account) {
		this.account = account;
	}

	/**
	 * Gives null when no record has the system value as its key.
	 */
	public CompanyVO getCompanySettings() {
		return account.getSession().get(CompanyVO.class, account.getSystem());
	}
}
