/*
 * Composite key made of addId and userName. equals and hashCode both use the two parts, so a
 * userName can appear only once for a given addId. Only addId has a getter.
 */
package bb.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class QualityGroupPK implements Serializable {

	private Integer addId;

	private String userName;

	public QualityGroupPK() {
	}

	public Integer getAddId() {
		return addId;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof QualityGroupPK && Objects.equals(addId, ((QualityGroupPK) other).addId)
				&& Objects.equals(userName, ((QualityGroupPK) other).userName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(addId, userName);
	}
}
