/*
 * Maps the purchase order item fields of PurchaseOrderItemVO as an entity.
 */
package bb.access.po;

import bb.common.PurchaseOrderItemVO;

import javax.persistence.Entity;

@Entity
public class PurchaseOrderItem extends PurchaseOrderItemVO {
}
