package bb.access.po;

import bb.common.QualityGroupPK;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * A user of the quality-group lookup, belonging to a customer address (addId).
 */
@Entity
public class QualityGroup {

	@EmbeddedId
	private QualityGroupPK pk;

	private String password;

	public QualityGroupPK getPk() {
		return pk;
	}
}
