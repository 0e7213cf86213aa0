package bb.login;

import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

/**
 * Runs work in the container's JTA transaction: begins one, or joins the one already running.
 */
public class LoginUtil {

	public static Object invokeInTransaction(TransactionInvoker invoker) throws Exception {
		UserTransaction tx = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
		boolean owner = tx.getStatus() == Status.STATUS_NO_TRANSACTION;
		if (owner) {
			tx.begin();
		}
		Object result;
		try {
			result = invoker.invoke();
		} catch (Exception e) {
			if (owner) {
				tx.rollback();
			} else {
				tx.setRollbackOnly();
			}
			throw e;
		}
		if (owner) {
			tx.commit();
		}
		return result;
	}
}
