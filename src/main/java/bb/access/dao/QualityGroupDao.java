package bb.access.dao;

import bb.access.po.QualityGroup;
import bb.common2.BB2Account;
import bb.common2.BB2JCE;

/**
 * The users of the quality-group lookup.
 */
public class QualityGroupDao {

	private final BB2Account account;

	public QualityGroupDao(BB2Account account) {
		this.account = account;
	}

	/** the user with this name and password, or null */
	public QualityGroup loginUser(String userName, String password) throws Exception {
		return account.getSession()
				.createQuery("from QualityGroup where pk.userName = :userName and password = :password", QualityGroup.class)
				.setParameter("userName", userName)
				.setParameter("password", BB2JCE.getInstance(account.getSystem()).encrypt(password))
				.uniqueResult();
	}
}
