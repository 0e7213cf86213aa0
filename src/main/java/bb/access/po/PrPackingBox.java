/*
 * Maps the packing box fields of PrPackingBoxVO as an entity.
 */
package bb.access.po;

import bb.common.PrPackingBoxVO;

import javax.persistence.Entity;

@Entity
public class PrPackingBox extends PrPackingBoxVO {
}
