/*
 * Maps the PO message item fields of PoMessageItemVO as an entity.
 */
package bb.access.po;

import bb.common.PoMessageItemVO;

import javax.persistence.Entity;

@Entity
public class PoMessageItem extends PoMessageItemVO {
}
