/*
 * Runs bean queries against fixture data inside TestServer.inTransaction. It checks that company
 * settings differ per company, that a company's logo image has a known width, and that one
 * instruction sequence counts as finished while another does not. The second test pages through
 * closed time cards.
 */
package com.obriren.web.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bb.common.WorkOrderItemTimeDetailVO;
import bb.common.WorkOrderWorkInstructionSequencePK;

import com.obriren.web.bean.interfaces.TimeCardInterface;

import java.util.Collection;
import java.util.Date;

import org.junit.Test;

import web.TestServer;
import web.bean.ClientCommon;

public class CompanyAndTimeCardBeanTest {

	@Test
	public void settingsLogoAndFinishedSequences() throws Exception {
		TestServer.inTransaction(() -> {
			// getInstance takes the company key, so each company's settings come from its own
			// data.
			assertFalse(CompanyBean.getInstance("acme").getCompanySettings().isEmpMultiJobAllowed());
			assertTrue(CompanyBean.getInstance("globex").getCompanySettings().isEmpMultiJobAllowed());
			assertEquals(2, ClientCommon.getLogobyCompany("acme").getIconWidth());
			TimeCardInterface bean = TimeCardBean.getInstance("acme");
			// The sequence keys differ only in the last part: 20 is finished and 10 is not.
			assertTrue(bean.isWorkOrderWorkInstructionSequencesFinished(new WorkOrderWorkInstructionSequencePK("WO1002", "1", "20")));
			assertFalse(bean.isWorkOrderWorkInstructionSequencesFinished(new WorkOrderWorkInstructionSequencePK("WO1002", "1", "10")));
			return null;
		});
	}

	@Test
	public void closedCardsByPage() throws Exception {
		TestServer.inTransaction(() -> {
			// E100's cards closed up to two days ago, latest first: Bracket, Flange
			Collection page = TimeCardBean.getInstance("acme").findCloseTimeCards("E100", "", new Date(0),
					new Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L), "", "", 1, 1);
			// With the last two arguments both 1, the call returns one card, Flange. That is the
			// second of the two cards in the stated order.
			assertEquals(1, page.size());
			assertEquals("Flange", ((WorkOrderItemTimeDetailVO) page.iterator().next()).getDescription());
			return null;
		});
	}
}
