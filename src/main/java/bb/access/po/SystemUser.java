package bb.access.po;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A user of the company's system (the document store's users).
 */
@Entity
public class SystemUser {

	@Id
	private String userName;

	private String password;
}
