/*
 * Loads one part certificate by its integer control number through the account's session, giving
 * null when there is none.
 */
package bb.access.dao;

import bb.common.PartCertificateVO;
import bb.common2.BB2Account;

/**
 * Part certificates.
 */
public class QualityCertificateDao {

	private final BB2Account account;

	public QualityCertificateDao(BB2Account account) {
		this.account = account;
	}

	public PartCertificateVO findPartCertificateByPk(int controlNo) {
		return account.getSession().get(PartCertificateVO.class, controlNo);
	}
}
