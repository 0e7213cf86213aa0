package bb.common;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;

/**
 * The settings of a company, keyed by the company's name.
 */
@Entity(name = "CompanySettings")
public class CompanyVO implements Serializable {

	@Id
	private String company;

	@Lob
	private byte[] logo;

	private boolean empMultiJobAllowed;

	public byte[] getLogo() {
		return logo;
	}

	public boolean isEmpMultiJobAllowed() {
		return empMultiJobAllowed;
	}
}
