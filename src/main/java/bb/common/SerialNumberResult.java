/*
 * Pairs one SerialNumber with its list of item rows so that both come back as a single value; both
 * are fixed at construction and handed back as given.
 */
package bb.common;

import bb.access.po.SerialNumber;

import java.util.ArrayList;

/**
 * A serial number with its item rows (SerialNumberItem).
 */
public class SerialNumberResult {

	private final SerialNumber serialNumber;

	private final ArrayList items;

	public SerialNumberResult(SerialNumber serialNumber, ArrayList items) {
		this.serialNumber = serialNumber;
		this.items = items;
	}

	public SerialNumber getSerialNumber() {
		return serialNumber;
	}

	public ArrayList getItems() {
		return items;
	}
}
