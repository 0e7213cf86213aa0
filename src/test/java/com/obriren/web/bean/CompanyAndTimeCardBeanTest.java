package com.obriren.web.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bb.common.WorkOrderWorkInstructionSequencePK;

import com.obriren.web.bean.interfaces.TimeCardInterface;

import org.junit.Test;

import web.TestServer;
import web.bean.ClientCommon;

public class CompanyAndTimeCardBeanTest {

	@Test
	public void settingsLogoAndFinishedSequences() throws Exception {
		TestServer.inTransaction(() -> {
			assertFalse(CompanyBean.getInstance("acme").getCompanySettings().isEmpMultiJobAllowed());
			assertTrue(CompanyBean.getInstance("globex").getCompanySettings().isEmpMultiJobAllowed());
			assertEquals(2, ClientCommon.getLogobyCompany("acme").getIconWidth());
			TimeCardInterface bean = TimeCardBean.getInstance("acme");
			assertTrue(bean.isWorkOrderWorkInstructionSequencesFinished(new WorkOrderWorkInstructionSequencePK("WO1002", "1", "20")));
			assertFalse(bean.isWorkOrderWorkInstructionSequencesFinished(new WorkOrderWorkInstructionSequencePK("WO1002", "1", "10")));
			return null;
		});
	}
}
