package bb.access.dao;

import bb.common2.BB2Account;

import java.util.List;
import java.util.Map;

import org.hibernate.query.Query;
import org.hibernate.transform.Transformers;

/**
 * Runs a caller's HQL query.
 */
public class AppStoreDao {

	private final BB2Account account;

	public AppStoreDao(BB2Account account) {
		this.account = account;
	}

	/**
	 * Each row comes back as a Map keyed by the query's aliases.
	 */
	public List<Map> findAppDataByHql(String hql, Map parameters, int firstIndex, int maxLength) {
		Query query = account.getSession().createQuery(hql);
		for (Object name : parameters.keySet()) {
			query.setParameter((String) name, parameters.get(name));
		}
		query.setFirstResult(firstIndex);
		query.setMaxResults(maxLength);
		query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}
}
