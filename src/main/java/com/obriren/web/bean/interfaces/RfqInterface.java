/*
 * Contract for reading requests for quote and their vendor messages, checking a message's validate
 * code and saving a vendor's changes to a message.
 */
package com.obriren.web.bean.interfaces;

import bb.common.RequestForQuoteVO;
import bb.common.RfqMessageVO;

public interface RfqInterface
{
	public RequestForQuoteVO getRFQ(String rfqNumber) throws Exception;
	public RfqMessageVO getRfqMessage(String rfqMessageNumber) throws Exception;
	public boolean validateRfqMessage(String rfqMessageNumber, String validateCode) throws Exception;
	public void updateRfqMessage(RfqMessageVO vo) throws Exception;
}
