/*
 * Maps one PO item's quantity in a packing box to the JPA entity named PrPackingBoxItem, keyed by
 * PrPackingBoxItemPK. The no-argument constructor, which JPA needs, leaves quantity at zero. The
 * two-argument constructor sets the key and the quantity together.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * The quantity of one PO item in a packing box.
 */
@Entity(name = "PrPackingBoxItem")
public class PrPackingBoxItemVO implements Serializable {

	@EmbeddedId
	private PrPackingBoxItemPK pk;

	private BigDecimal quantity = BigDecimal.ZERO;

	public PrPackingBoxItemVO() {
	}

	public PrPackingBoxItemVO(PrPackingBoxItemPK pk, BigDecimal quantity) {
		this.pk = pk;
		this.quantity = quantity;
	}

	public PrPackingBoxItemPK getPk() {
		return pk;
	}

	public void setPk(PrPackingBoxItemPK pk) {
		this.pk = pk;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
