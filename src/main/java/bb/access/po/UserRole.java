package bb.access.po;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A role granted to a user (UPLOAD_DOCUMENT, DOWNLOAD_ENG_DRAWING, ...).
 */
@Entity
public class UserRole {

	@Id
	private Integer id;

	private String userName;

	private String roleName;
}
