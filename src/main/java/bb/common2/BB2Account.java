/*
 * Names the company a caller works in and hands out Hibernate sessions on that company's H2
 * database. Session factories are built lazily, one per lower-cased company name, and shared by
 * all instances through a static map. Each factory pools XA connections through Atomikos and binds
 * sessions to the running JTA transaction, so getSession has to be called inside one, as
 * LoginUtil.invokeInTransaction provides.
 */
package bb.common2;

import bb.common.Configure;

import com.atomikos.jdbc.AtomikosDataSourceBean;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Entity;

import org.h2.jdbcx.JdbcDataSource;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * The account a caller works under: a company (system). Each company has its own database,
 * reached through one Hibernate session factory joined to the JTA transaction.
 */
public class BB2Account implements Serializable {

	/**
	 * computeIfAbsent on a ConcurrentHashMap builds each company's factory once, even when first
	 * calls arrive together.
	 */
	private static final Map<String, SessionFactory> FACTORIES = new ConcurrentHashMap<String, SessionFactory>();

	/** the packages whose @Entity classes are mapped */
	private static final String[] ENTITY_PACKAGES = { "bb.access.po", "bb.common" };

	private final String system;

	private BB2Account(String system) {
		this.system = system;
	}

	public static BB2Account getInstance(String company) {
		return new BB2Account(company);
	}

	/** the account of a user of the system (company): its database is the company's */
	public static BB2Account getInstance(String userName, String system) {
		return new BB2Account(system);
	}

	public String getSystem() {
		return system;
	}

	/**
	 * The session of the company's database bound to the running transaction.
	 */
	public Session getSession() {
		// Lower-casing the key makes ACME and acme share one factory and one database URL.
		return FACTORIES.computeIfAbsent(system.toLowerCase(), BB2Account::buildSessionFactory).getCurrentSession();
	}

	private static SessionFactory buildSessionFactory(String company) {
		JdbcDataSource xa = new JdbcDataSource();
		// The lower-cased company replaces {company} in db.url; for example
		// jdbc:h2:/data/{company} with company acme becomes jdbc:h2:/data/acme.
		xa.setURL(Configure.get("db.url").replace("{company}", company));
		xa.setUser(Configure.get("db.user"));
		xa.setPassword(Configure.get("db.password"));
		AtomikosDataSourceBean dataSource = new AtomikosDataSourceBean();
		// Atomikos needs a distinct resource name for each data source, so the company is part of
		// it.
		dataSource.setUniqueResourceName("bb-" + company);
		dataSource.setXaDataSource(xa);
		dataSource.setMaxPoolSize(20);

		Properties properties = new Properties();
		for (String key : Configure.getAll().stringPropertyNames()) {
			if (key.startsWith("hibernate.")) {
				properties.setProperty(key, Configure.get(key));
			}
		}
		// These puts come after the copied settings, so they override any hibernate.* keys from
		// Configure with the same names.
		properties.put("hibernate.connection.datasource", dataSource);
		properties.put("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
		properties.put("hibernate.transaction.coordinator_class", "jta");
		properties.put("hibernate.transaction.jta.platform", "Atomikos");
		properties.put("hibernate.current_session_context_class", "jta");
		Configuration configuration = new Configuration().addProperties(properties);
		for (String pkg : ENTITY_PACKAGES) {
			addEntities(configuration, pkg);
		}
		return configuration.buildSessionFactory();
	}

	private static void addEntities(Configuration configuration, String pkg) {
		try {
			URL url = BB2Account.class.getClassLoader().getResource(pkg.replace('.', '/'));
			// A package with no resource yields no classes; a resource that is not a plain
			// directory makes File throw, which ends in the IllegalStateException below.
			String[] names = url == null ? new String[0] : new File(url.toURI()).list();
			for (String name : names) {
				if (name.endsWith(".class")) {
					// Cutting the six characters of .class leaves the class name; only classes
					// marked @Entity are added.
					Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
					if (type.isAnnotationPresent(Entity.class)) {
						configuration.addAnnotatedClass(type);
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot map the entities of " + pkg, e);
		}
	}
}
