/*
 * Contract for reading a company's settings as one CompanyVO.
 */
package com.obriren.web.bean.interfaces;

import bb.common.CompanyVO;

public interface CompanyBeanInterface
{
	public CompanyVO getCompanySettings() throws Exception;
}
