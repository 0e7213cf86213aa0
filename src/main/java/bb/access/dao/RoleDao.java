/*
 * Checks whether a user holds a role by counting matching UserRole rows in the account's session.
 */
package bb.access.dao;

import bb.common2.BB2Account;

/**
 * The roles of the company's users.
 */
public class RoleDao {

	private final BB2Account account;

	public RoleDao(BB2Account account) {
		this.account = account;
	}

	public boolean isRolePermissionExist(String userName, String roleName) {
		// count(*) always yields one Long row, so the unboxing comparison sees a value even when
		// nothing matches.
		return account.getSession()
				.createQuery("select count(*) from UserRole where userName = :userName and roleName = :roleName", Long.class)
				.setParameter("userName", userName)
				.setParameter("roleName", roleName)
				.uniqueResult() > 0;
	}
}
