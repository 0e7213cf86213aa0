/*
 * Maps the packing receipt fields of PfReceiverVO as a Hibernate entity.
 */
package bb.access.po;

import bb.common.PfReceiverVO;

import javax.persistence.Entity;

@Entity
public class PfReceiver extends PfReceiverVO {
}
