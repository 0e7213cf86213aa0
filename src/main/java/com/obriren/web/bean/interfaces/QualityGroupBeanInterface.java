/*
 * Contract of the quality group bean: looking up a serial number with its items for a company,
 * reading part certificates, logging a user in, and fetching a certificate file.
 */
package com.obriren.web.bean.interfaces;

import bb.access.po.QualityGroup;
import bb.common.BB2File;
import bb.common.MiscDocAgent;
import bb.common.PartCertificateVO;
import bb.common.SerialNumberResult;

public interface QualityGroupBeanInterface
{
	public SerialNumberResult getSerialNumberResult(String serialNumber, String company) throws Exception;
	public PartCertificateVO findPartCertificateByPk(int controlNo) throws Exception;
	public QualityGroup loginUser(String userName, String password) throws Exception;
	public BB2File downloadCertificateFile(MiscDocAgent agent) throws Exception;
}
