/*
 * Starts FtpStandIn, then Jetty on localhost at the given port (0 picks a free one), serving
 * src/main/webapp with JNDI and annotation configurations; main takes the port property, default
 * 8080, and blocks.
 */
package stubs;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.FragmentConfiguration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.MetaInfConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

/**
 * The start command: the FTP server stand-in, then Jetty on localhost serving src/main/webapp
 * with the JTA manager in JNDI. Each company's database is created, with the sample records of
 * stubs/resources/sample-records.sql, when it is first used.
 */
public class WebServer {

	public static WebAppContext webapp;

	public static Server start(int port) throws Exception {
		FtpStandIn.start();
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("localhost");
		connector.setPort(port);
		server.addConnector(connector);

		webapp = new WebAppContext("src/main/webapp", "/");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurations(new Configuration[] { new WebInfConfiguration(), new WebXmlConfiguration(),
				new MetaInfConfiguration(), new FragmentConfiguration(), new EnvConfiguration(), new PlusConfiguration(),
				new AnnotationConfiguration(), new JettyWebXmlConfiguration() });
		webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/apache-jsp-[^/]*\\.jar$");
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(Integer.parseInt(System.getProperty("port", "8080")));
		String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		System.out.println("Web tier up at " + base + "/ (AMF endpoint " + base + "/messagebroker/amf)");
		server.join();
	}
}
