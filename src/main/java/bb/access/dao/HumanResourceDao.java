/*
 * Loads employee cards by id through the account's session, and tests whether an employee exists
 * by loading the card and checking it against null.
 */
package bb.access.dao;

import bb.common.EmployeeCardVO;
import bb.common2.BB2Account;

/**
 * Employees.
 */
public class HumanResourceDao {

	private final BB2Account account;

	public HumanResourceDao(BB2Account account) {
		this.account = account;
	}

	public EmployeeCardVO getEmployeeCardById(String employeeId) {
		return account.getSession().get(EmployeeCardVO.class, employeeId);
	}

	/**
	 * Loads the whole card only to compare it with null, so a missing id gives false.
	 */
	public boolean isEmployeeExistent(String employeeId) {
		return getEmployeeCardById(employeeId) != null;
	}
}
