package bb.access.po;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A work center of a department.
 */
@Entity
public class WorkCenter {

	@Id
	private String workCenter;

	private String department;
}
