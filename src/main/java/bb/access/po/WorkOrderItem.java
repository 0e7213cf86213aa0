/*
 * Entity of a work order item, keyed by order number and item number, that exposes only its
 * description.
 */
package bb.access.po;

import bb.common.WorkOrderItemPK;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * An item of a work order.
 */
@Entity
public class WorkOrderItem {

	@EmbeddedId
	private WorkOrderItemPK pk;

	private String description;

	public String getDescription() {
		return description;
	}
}
