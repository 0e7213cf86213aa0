/*
 * Checks that work run through TestServer.inTransaction is undone when it throws. It also checks
 * that LoginUtil.invokeInTransaction, called inside it, joins that transaction instead of starting
 * its own.
 */
package bb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import bb.common.PurchaseOrderVO;
import bb.common2.BB2Account;

import org.junit.Test;

import web.TestServer;

public class LoginUtilTest {

	private static PurchaseOrderVO order() {
		return BB2Account.getInstance("acme").getSession().get(PurchaseOrderVO.class, "PO3001");
	}

	@Test
	public void failedWorkRollsBackAndJoinedWorkGoesWithIt() throws Exception {
		final String before = (String) TestServer.inTransaction(() -> order().getComments());
		try {
			TestServer.inTransaction(() -> {
				// the inner call joins the running transaction and sees its change
				order().setComments("changed");
				assertEquals("changed", LoginUtil.invokeInTransaction(() -> order().getComments()));
				throw new IllegalStateException("refused");
			});
			// Reached only if the exception failed to propagate out of inTransaction.
			fail();
		} catch (IllegalStateException e) {
			assertEquals("refused", e.getMessage());
		}
		// In a new transaction the comments must be back to their earlier value, which shows the
		// change was rolled back.
		assertEquals(before, TestServer.inTransaction(() -> order().getComments()));
	}
}
