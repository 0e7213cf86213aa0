/*
 * Makes the inherited RFQ item fields a stored entity.
 */
package bb.access.po;

import bb.common.RfqMessageItemVO;

import javax.persistence.Entity;

@Entity
public class RfqMessageItem extends RfqMessageItemVO {
}
