/*
 * Entity row of one finished stretch of work by an employee on a work order item: when it started
 * and stopped, the hours, the good and rejected quantities, and where the work was done. The
 * getters and setters hold no logic, and the database assigns the id.
 */
package bb.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A closed time card: the hours an employee worked on a work order item, with the quantities
 * made and rejected; wcActivity is the card's status.
 */
@Entity(name = "WorkOrderItemTimeDetail")
public class WorkOrderItemTimeDetailVO implements Serializable {

	/**
	 * With the identity strategy the database assigns the id on insert, so it stays null until the
	 * row is saved; there is no setter for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long timeDetailId;

	private String employeeId;

	private String workOrderNumber;

	private String workOrderItemNumber;

	private String workInstructionSequence;

	private String workCenter;

	/**
	 * Stored as a timestamp so the time of day is kept; timeOff below is mapped the same way.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date timeOn;

	@Temporal(TemporalType.TIMESTAMP)
	private Date timeOff;

	/**
	 * hours is stored as given; nothing here derives it from timeOn and timeOff, so callers keep
	 * the two consistent.
	 */
	private BigDecimal hours;

	/**
	 * BigDecimal keeps fractional quantities exact; qty and reject are separate counts.
	 */
	private BigDecimal qty;

	private BigDecimal reject;

	/**
	 * wcActivity is a free string; nothing in this class limits its values.
	 */
	private String wcActivity;

	private String description;

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getWorkOrderNumber() {
		return workOrderNumber;
	}

	public void setWorkOrderNumber(String workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
	}

	public String getWorkOrderItemNumber() {
		return workOrderItemNumber;
	}

	public void setWorkOrderItemNumber(String workOrderItemNumber) {
		this.workOrderItemNumber = workOrderItemNumber;
	}

	public String getWorkInstructionSequence() {
		return workInstructionSequence;
	}

	public void setWorkInstructionSequence(String workInstructionSequence) {
		this.workInstructionSequence = workInstructionSequence;
	}

	public String getWorkCenter() {
		return workCenter;
	}

	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}

	public Date getTimeOn() {
		return timeOn;
	}

	public void setTimeOn(Date timeOn) {
		this.timeOn = timeOn;
	}

	public Date getTimeOff() {
		return timeOff;
	}

	public void setTimeOff(Date timeOff) {
		this.timeOff = timeOff;
	}

	public BigDecimal getHours() {
		return hours;
	}

	public void setHours(BigDecimal hours) {
		this.hours = hours;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public BigDecimal getReject() {
		return reject;
	}

	public void setReject(BigDecimal reject) {
		this.reject = reject;
	}

	public String getWcActivity() {
		return wcActivity;
	}

	public void setWcActivity(String wcActivity) {
		this.wcActivity = wcActivity;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
