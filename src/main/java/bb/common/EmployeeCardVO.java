/*
 * Read-only entity, stored under the name EmployeeCard, that holds an employee's id, name and
 * department and exposes only getters.
 */
package bb.common;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * An employee as the time card page shows it.
 */
@Entity(name = "EmployeeCard")
public class EmployeeCardVO implements Serializable {

	@Id
	private String employeeId;

	private String employeeName;

	private String department;

	public String getEmployeeId() {
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getDepartment() {
		return department;
	}
}
