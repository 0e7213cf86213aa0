/*
 * Checks a user's name and password against SystemUser rows in the account's session.
 */
package bb.access.dao;

import bb.common2.BB2Account;
import bb.common2.BB2JCE;

/**
 * The users of the company's system.
 */
public class UserDao {

	private final BB2Account account;

	public UserDao(BB2Account account) {
		this.account = account;
	}

	/**
	 * The password is encrypted with the system's BB2JCE before comparing, so stored passwords
	 * must be in that encrypted form. Any exception from the encryption propagates to the caller.
	 */
	public boolean authorizeUser(String userName, String password) throws Exception {
		return account.getSession()
				.createQuery("select count(*) from SystemUser where userName = :userName and password = :password", Long.class)
				.setParameter("userName", userName)
				.setParameter("password", BB2JCE.getInstance(account.getSystem()).encrypt(password))
				.uniqueResult() > 0;
	}
}
