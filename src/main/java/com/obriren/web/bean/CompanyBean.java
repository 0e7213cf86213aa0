/*
 * Serves a company's settings to the web layer: getInstance builds a bean for the company and
 * casts the inherited getInstance result, and each read opens a new settings DAO on bb2Account.
 */
package com.obriren.web.bean;

import bb.access.dao.CompanySettingsDao;
import bb.common.CompanyVO;

import com.obriren.web.bean.interfaces.CompanyBeanInterface;

public class CompanyBean extends BaseBean implements CompanyBeanInterface
{

	public CompanyBean(String company)
	{
		super(company);
	}
	
	public static CompanyBeanInterface getInstance(String company){
		return (CompanyBeanInterface)getInstance(new CompanyBean(company));
	}

	public CompanyVO getCompanySettings() throws Exception {
		CompanySettingsDao dao = new CompanySettingsDao(bb2Account);
		return dao.getCompanySettings();
	}


}
