/*
 * Gives the web layer request-for-quote lookups and RFQ message reads, checks and updates for one
 * company. The RFQ itself comes from RfqDao, message reads and checks come from VgDao, and updates
 * run through an executer, with each call building its own DAO or executer on bb2Account.
 */
package com.obriren.web.bean;

import bb.access.dao.RfqDao;
import bb.access.dao.VgDao;
import bb.biz.pur.executer.UpdateRfqMessageExecuter;
import bb.common.RequestForQuoteVO;
import bb.common.RfqMessageVO;

import com.obriren.web.bean.interfaces.RfqInterface;

public class RfqBean extends BaseBean implements RfqInterface
{

	public RfqBean(String company)
	{
		super(company);
	}
	
	public static RfqInterface getInstance(String company){
		return (RfqInterface)getInstance(new RfqBean(company));
	}

	public RequestForQuoteVO getRFQ(String rfqNumber) throws Exception {
		RfqDao dao = new RfqDao(bb2Account);
		return dao.getRequestForQuoteByRfqNumber(rfqNumber);
	}

	public RfqMessageVO getRfqMessage(String rfqMessageNumber) throws Exception {
		VgDao dao=new VgDao(bb2Account);
		return dao.getRfqMessage(rfqMessageNumber);
	}

	/**
	 * Returns the DAO's boolean for this message number and code pair.
	 */
	public boolean validateRfqMessage(String rfqMessageNumber, String validateCode)throws Exception {
		VgDao dao = new VgDao(bb2Account);
		return dao.validateRfqMessage(rfqMessageNumber,validateCode);
	}
	
	public void updateRfqMessage(RfqMessageVO vo) throws Exception {
		new UpdateRfqMessageExecuter(vo,bb2Account).execute();
	}

}
