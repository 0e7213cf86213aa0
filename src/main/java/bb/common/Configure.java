/*
 * Loads bb.properties once, when the class initializes, and a missing or unreadable file makes
 * class loading fail. A lookup returns a JVM system property of the same key ahead of the file's
 * value.
 */
package bb.common;

import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the web tier, read once from bb.properties on the classpath.
 */
public class Configure {

	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = Configure.class.getResourceAsStream("/bb.properties")) {
			SETTINGS.load(in);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String get(String key) {
		return System.getProperty(key, SETTINGS.getProperty(key));
	}

	public static Properties getAll() {
		return SETTINGS;
	}

	public static class Organization {
		/**
		 * The list is split on commas once, when Organization first loads, and the entries are not
		 * trimmed.
		 */
		public static String[] organizations = get("organizations").split(",");
	}
}
