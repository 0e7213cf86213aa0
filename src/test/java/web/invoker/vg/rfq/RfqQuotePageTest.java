/*
 * Follows the mailed link with parameters a, b and c, fills in the quote form and checks what the
 * server stored on the RFQ message and its items. wrongLinks shows that a wrong code, an unknown
 * message, VR1003 and a link lacking c are all refused.
 */
package web.invoker.vg.rfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bb.access.po.RfqMessage;
import bb.access.po.RfqMessageItem;
import bb.common2.BB2Account;

import java.math.BigDecimal;

import org.junit.Test;

import web.Browser;
import web.TestServer;

public class RfqQuotePageTest {

	@Test
	public void quoteFromTheMailedLink() throws Exception {
		Browser browser = new Browser();
		String page = browser.get("/acme/rfqfirst.do?a=acme&b=VR1001&c=R1001");
		assertTrue(page, page.contains("RFQ1001") && page.contains("please quote"));
		// split drops trailing empty strings, so the count is right only if text follows the last
		// field; two fields give three pieces, hence 2.
		assertEquals(2, page.split("name=\"costPerUnit\"").length - 1);
		// the rows are in the page's order: item 1 gets 11, item 2 gets 17
		boolean firstIsOne = page.indexOf("G-100") < page.indexOf("G-200");
		String first = firstIsOne ? "11" : "17", second = firstIsOne ? "17" : "11";
		// Repeated names are posted in page row order, one value per row; the second row's comment
		// is empty.
		page = browser.post("/acme/rfqconfirm.do", "costPerUnit", first, "costPerUnit", second, "discount", "1", "discount", "1",
				"leadTime", "9", "leadTime", "9", "delay", "2", "delay", "2", "rfqitemcomment", "in stock", "rfqitemcomment", "",
				"rfqcomment", "valid 30 days");
		assertTrue(page, page.contains("acme"));
		RfqMessage message = (RfqMessage) TestServer.inTransaction(() -> BB2Account.getInstance("acme").getSession()
				.get(RfqMessage.class, "VR1001"));
		// In the Java string, \\\\n is a regex for a backslash followed by n, so the stored
		// comments must hold that two-character text, not line breaks.
		assertTrue(message.getComments(), message.getComments().matches("please quote\\\\n\\\\n\\[Vendor wrote at .*\\]\\\\nvalid 30 days"));
		for (RfqMessageItem item : message.getItems()) {
			boolean one = item.getPk().getItemNumber().equals("1");
			assertEquals(0, new BigDecimal(one ? "11" : "17").compareTo(item.getCostPerUnit()));
			assertEquals(0, BigDecimal.ONE.compareTo(item.getDiscount()));
			assertEquals(9, item.getLeadTime());
			assertEquals(2, item.getDelay());
			assertEquals(one == firstIsOne, item.getComments().endsWith("in stock"));
		}
		// After the confirm, the session no longer holds the quote, so a second post times out.
		page = browser.post("/acme/rfqconfirm.do", "costPerUnit", "1", "rfqcomment", "again");
		assertTrue(page, page.contains("Session time out"));
	}

	@Test
	public void wrongLinks() throws Exception {
		Browser browser = new Browser();
		assertTrue(browser.get("/acme/rfqfirst.do?a=acme&b=VR1006&c=WRONG").contains("the rfq is not exist or overdue"));
		assertTrue(browser.get("/acme/rfqfirst.do?a=acme&b=VR9999&c=R1006").contains("the rfq is not exist or overdue"));
		assertTrue(browser.get("/acme/rfqfirst.do?a=acme&b=VR1003&c=R1003").contains("the rfq is not exist or overdue"));
		assertTrue(browser.get("/acme/rfqfirst.do?a=acme&b=VR1006").contains("Wrong parameter"));
	}
}
