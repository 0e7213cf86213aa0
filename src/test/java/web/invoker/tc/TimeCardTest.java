/*
 * Tests the time card pages through a Browser: logging in by employee ID, adding a card with
 * Refresh, clocking it off, keeping an employee to one open card, saving with Update and searching
 * closed cards. Every action posts the company and employee ID again to tcmanage.do, with one
 * button name choosing the action. Results are checked in the page HTML and, where the page cannot
 * show them, through TimeCardBean inside a web app transaction.
 */
package web.invoker.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bb.common.WorkOrderTimeCardVO;
import bb.common.WorkOrderWorkInstructionSequencePK;

import com.obriren.web.bean.TimeCardBean;

import java.util.Collection;

import org.junit.Test;

import web.Browser;
import web.TestServer;

public class TimeCardTest {

	private static final String MANAGE = "/acme/tcmanage.do";

	/**
	 * The login page is not checked here; each test checks the page returned by its own next post.
	 */
	private static Browser login(String employeeId) throws Exception {
		Browser browser = new Browser();
		browser.post("/acme/tclogin.do", "company", "acme", "employeeid", employeeId);
		return browser;
	}

	@Test
	public void landingAndLogin() throws Exception {
		Browser browser = new Browser();
		String page = browser.get("/acme/tcfirst.do");
		assertTrue(page.contains("action=\"tclogin.do\"") && page.contains("value=\"acme\""));
		// A blank company path, %20, is answered with Wrong parameter.
		assertTrue(browser.get("/%20/tcfirst.do").contains("Wrong parameter"));
		assertTrue(browser.post("/acme/tclogin.do", "company", "acme", "employeeid", "").contains("Employee ID is required"));
		assertTrue(browser.post("/acme/tclogin.do", "company", "acme", "employeeid", "E999").contains("Employee ID does not exist"));
		page = browser.post("/acme/tclogin.do", "company", "acme", "employeeid", "E100");
		// E100 logs in with one open card in row 0: WO1001 with 1, 10 and WC10, quantity 3.00, and
		// a check_off_0 box.
		assertTrue(page.contains("Ann Turner") && page.contains("<td>WO1001</td><td>1</td><td>10</td><td>WC10</td>"));
		assertTrue(page.contains("value=\"3.00\"") && page.contains("name=\"check_off_0\""));
		// the recent clock-offs, latest first
		int shaft = page.indexOf("Shaft 40mm"), bracket = page.indexOf("Bracket"), flange = page.indexOf("Flange");
		// indexOf returns -1 for missing text, so shaft > 0 together with the order checks also
		// proves that all three names are on the page.
		assertTrue(shaft > 0 && shaft < bracket && bracket < flange);
	}

	@Test
	public void refreshAddsAndLogsOffCards() throws Exception {
		Browser browser = login("E200");
		// wc is left empty, yet the new row shows WC10, so the server fills it in.
		String page = browser.post(MANAGE, "company", "acme", "employeeid", "E200", "wo", "WO1001", "wi", "2", "seq", "10",
				"wc", "", "status_add", "RUN", "refresh_button", "Refresh");
		assertTrue(page.contains("<td>WO1001</td><td>2</td><td>10</td><td>WC10</td>"));
		// Row 0 gets quantity 5, reject 1 and SETUP and is checked off and marked finished; its
		// box then leaves the page, and sequence WO1001, 2, 10 counts as finished.
		page = browser.post(MANAGE, "company", "acme", "employeeid", "E200", "quantity", "5", "rejectQty", "1",
				"item_status_0", "SETUP", "check_off_0", "true", "item_finished_0", "true", "wo", "", "refresh_button", "Refresh");
		assertFalse(page.contains("check_off_0"));
		assertTrue((Boolean) TestServer.inTransaction(() -> TimeCardBean.getInstance("acme")
				.isWorkOrderWorkInstructionSequencesFinished(new WorkOrderWorkInstructionSequencePK("WO1001", "2", "10"))));
		page = browser.post("/acme/tclist.do", "company", "acme", "employeeS", "E200", "search_day", "Today");
		assertTrue(page.contains("<td>5.00</td><td>1.00</td><td>SETUP</td><td>Flange</td>"));
	}

	@Test
	public void oneOpenJobAtATime() throws Exception {
		Browser browser = login("E100");
		String page = browser.post(MANAGE, "company", "acme", "employeeid", "E100", "quantity", "3", "rejectQty", "0",
				"item_status_0", "RUN", "wo", "WO1001", "wi", "1", "seq", "20", "wc", "", "refresh_button", "Refresh");
		// E100 still has the card seen at login, so starting a second one is refused and the count
		// of open cards stays 1.
		assertTrue(page.contains("You can only run one job at a time"));
		assertEquals(1, TestServer.inTransaction(() -> TimeCardBean.getInstance("acme").getOpenTimeCardCountByEmployee("E100")));
	}

	@Test
	public void updateStoresAndEndsSession() throws Exception {
		Browser browser = login("E300");
		String page = browser.post(MANAGE, "company", "acme", "employeeid", "E300", "quantity", "7", "rejectQty", "2",
				"item_status_0", "RUN", "wo", "", "update_button", "Update");
		// Update saves row 0 and returns the login form, yet the card stays open with 7.00, 2.00
		// and RUN.
		assertTrue(page.contains("action=\"tclogin.do\""));
		WorkOrderTimeCardVO card = (WorkOrderTimeCardVO) ((Collection) TestServer.inTransaction(
				() -> TimeCardBean.getInstance("acme").findOpenTimeCardsByEmployee("E300"))).iterator().next();
		assertEquals("7.00 2.00 RUN", card.getQuantity() + " " + card.getRejectQty() + " " + card.getStatus());
	}

	@Test
	public void closedCardsList() throws Exception {
		Browser browser = login("E100");
		assertTrue(browser.post(MANAGE, "company", "acme", "employeeid", "E100", "search_button", "Search")
				.contains("name=\"employeeS\" value=\"E100\""));
		String page = browser.post("/acme/tclist.do", "company", "acme", "employeeS", "E100", "woS", "WO1001",
				"departmentS", "", "wcS", "", "search_week", "Week");
		// With WO1001 in the week the total is 1.50; with department WELD in the quarter it is
		// 2.00.
		assertTrue(page.contains("<b id=\"total\">1.50</b>") && page.contains("Shaft 40mm") && !page.contains("Bracket"));
		page = browser.post("/acme/tclist.do", "company", "acme", "employeeS", "E100", "woS", "", "departmentS", "WELD",
				"wcS", "", "search_quarter", "Quarter");
		assertTrue(page.contains("<b id=\"total\">2.00</b>") && page.contains("Bracket") && !page.contains("Flange"));
		assertTrue(browser.post("/acme/tclist.do", "company", "acme", "employeeS", "E999", "search_day", "Today")
				.contains("The Employee doesn't exist"));
		// Back returns to the manage page with the open card row.
		assertTrue(browser.post(MANAGE, "company", "acme", "employeeid", "E100", "rfc_button", "Back").contains("name=\"check_off_0\""));
	}
}
