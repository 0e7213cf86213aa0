/*
 * Contract for checking a user name and password, answering true or false.
 */
package com.obriren.web.bean.interfaces;

public interface DocumentBeanInterface
{
	public boolean authorizeUser(String username, String password) throws Exception;
}
