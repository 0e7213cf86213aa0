/*
 * Maps the fields shared by packing box entities: a key of receipt number and box number, the
 * box's dimension and weights, a status, and the PO item quantities packed in it. Gross and net
 * weight start at zero rather than null. Items are loaded eagerly and every operation cascades to
 * them, so persisting, merging or removing a box does the same to its item rows.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;

/**
 * A packing box of a packing receipt with the PO items in it.
 */
@MappedSuperclass
public class PrPackingBoxVO implements Serializable {

	@EmbeddedId
	private PrPackingBoxPK pk;

	private String dimension;

	private BigDecimal grossWeight = BigDecimal.ZERO;

	private BigDecimal netWeight = BigDecimal.ZERO;

	private String weightUnit;

	private String status;

	/**
	 * Items are joined on both prNumber and packingBoxNumber, the first two parts of
	 * PrPackingBoxItemPK. The join columns are neither inserted nor updated from this side, so
	 * each item's own key must hold the matching receipt and box numbers.
	 */
	@OneToMany(targetEntity = PrPackingBoxItemVO.class, fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@JoinColumns({ @JoinColumn(name = "prNumber", referencedColumnName = "prNumber", insertable = false, updatable = false),
			@JoinColumn(name = "packingBoxNumber", referencedColumnName = "packingBoxNumber", insertable = false, updatable = false) })
	private Set<PrPackingBoxItemVO> packingBoxItems = new HashSet<PrPackingBoxItemVO>();

	public PrPackingBoxPK getPk() {
		return pk;
	}

	public void setPk(PrPackingBoxPK pk) {
		this.pk = pk;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public BigDecimal getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}

	public BigDecimal getNetWeight() {
		return netWeight;
	}

	public void setNetWeight(BigDecimal netWeight) {
		this.netWeight = netWeight;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Set<PrPackingBoxItemVO> getPackingBoxItems() {
		return packingBoxItems;
	}

	public void setPackingBoxItems(Set<PrPackingBoxItemVO> packingBoxItems) {
		this.packingBoxItems = packingBoxItems;
	}
}
