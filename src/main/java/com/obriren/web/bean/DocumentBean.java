/*
 * Checks user credentials for the web layer, and each check opens a new user DAO on the account
 * inherited from the base bean.
 */
package com.obriren.web.bean;

import bb.access.dao.UserDao;

import com.obriren.web.bean.interfaces.DocumentBeanInterface;

public class DocumentBean extends BaseBean implements DocumentBeanInterface{

	public DocumentBean(String userName, String company) {
		super(userName, company);
	}
	
	/**
	 * Checks the name and password passed to this method, not the user name given to the
	 * constructor.
	 */
	public boolean authorizeUser(String username, String password) throws Exception
	{
		UserDao dao = new UserDao(bb2Account);
		return dao.authorizeUser(username, password);
	}
	
	public static DocumentBeanInterface getInstance(String userName, String company){
		return (DocumentBeanInterface)getInstance(new DocumentBean(userName, company));
	}

}
