/*
 * Entity row of a time card still open for an employee on a work order item, holding where the
 * work happens, its status, when it was clocked on and the quantities reported so far. The
 * database assigns the id, and the getters and setters hold no logic.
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
 * An open time card: an employee clocked on a work order item, at a work instruction sequence or
 * a work center; status SETUP or RUN.
 */
@Entity(name = "WorkOrderTimeCard")
public class WorkOrderTimeCardVO implements Serializable {

	/**
	 * Identity column: timeCardId stays null until the row is inserted, and getTimeCardId is the
	 * only way to read it since there is no setter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long timeCardId;

	private String employeeId;

	private String workOrderNumber;

	private String workOrderItemNumber;

	private String workInstructionSequence;

	private String workCenter;

	/**
	 * status is a free string; this class does not check it against any set of values.
	 */
	private String status;

	/**
	 * There is no time-off field here; the card records only when it started.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date timeOn;

	/**
	 * quantity and rejectQty are BigDecimal so fractional counts stay exact, and both stay null
	 * until set.
	 */
	private BigDecimal quantity;

	private BigDecimal rejectQty;

	/** the sequence is finished when the card is logged off */
	private boolean finished;

	public Long getTimeCardId() {
		return timeCardId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getTimeOn() {
		return timeOn;
	}

	public void setTimeOn(Date timeOn) {
		this.timeOn = timeOn;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getRejectQty() {
		return rejectQty;
	}

	public void setRejectQty(BigDecimal rejectQty) {
		this.rejectQty = rejectQty;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}
}
