package com.obriren.web.bean;

import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The base of the web beans: the account they work under, and getInstance, which hands back the
 * bean behind all its interfaces so that each call runs inside a transaction.
 */
public class BaseBean {

	protected BB2Account bb2Account;

	public BaseBean(String company) {
		bb2Account = BB2Account.getInstance(company);
	}

	public BaseBean(String userName, String company) {
		bb2Account = BB2Account.getInstance(userName, company);
	}

	public static Object getInstance(final BaseBean bean) {
		return Proxy.newProxyInstance(bean.getClass().getClassLoader(), bean.getClass().getInterfaces(),
				new InvocationHandler() {
					public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
						return LoginUtil.invokeInTransaction(new TransactionInvoker() {
							public Object invoke() throws Exception {
								try {
									return method.invoke(bean, args);
								} catch (InvocationTargetException e) {
									if (e.getCause() instanceof Exception) {
										throw (Exception) e.getCause();
									}
									throw (Error) e.getCause();
								}
							}
						});
					}
				});
	}
}
