package web;

import bb.common2.BB2Account;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import flex.messaging.io.amf.client.AMFConnection;

import java.io.Serializable;
import java.net.ServerSocket;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import stubs.WebServer;

/**
 * Starts the web app once for all tests, as the start command does, on free ports.
 */
public class TestServer {

	private static String base;

	public static synchronized String base() throws Exception {
		if (base == null) {
			try (ServerSocket socket = new ServerSocket(0)) {
				System.setProperty("ftp.port", String.valueOf(socket.getLocalPort()));
			}
			Server server = WebServer.start(0);
			base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return base;
	}

	/** an AMF session at /messagebroker/amf; typed results come back as ASObject */
	public static AMFConnection amf() throws Exception {
		AMFConnection amf = new AMFConnection();
		amf.setInstantiateTypes(false);
		amf.connect(base() + "/messagebroker/amf");
		return amf;
	}

	/** runs work in a transaction of the web app, as its own callers do */
	public static Object inTransaction(TransactionInvoker invoker) throws Exception {
		base();
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(WebServer.webapp.getClassLoader());
		try {
			return LoginUtil.invokeInTransaction(invoker);
		} finally {
			thread.setContextClassLoader(previous);
		}
	}

	/** the record of that type and key in acme's database, read in a transaction of the web app */
	public static <T> T read(final Class<T> type, final Serializable id) throws Exception {
		return type.cast(inTransaction(() -> BB2Account.getInstance("acme").getSession().get(type, id)));
	}
}
