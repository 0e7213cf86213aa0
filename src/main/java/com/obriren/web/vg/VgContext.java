/*
 * Serializable state of a vendor portal visit: connection and login details, language, the
 * vendor's id and name, the request for quote or purchase order being worked on, and three flags.
 * Every member is a plain getter or setter, so what each flag means is set by the code that fills
 * it.
 */
package com.obriren.web.vg;

import java.io.Serializable;

/**
 * What the vendor portal knows of the logged-in vendor user and the message the user came with.
 */
public class VgContext implements Serializable {

	private String server;

	private String user;

	/**
	 * pwd is held as set; nothing here encrypts or clears it.
	 */
	private String pwd;

	private String lang;

	private String vendorId;

	private String vendorName;

	/**
	 * rfqNumber and poNumber are separate fields; nothing here keeps only one of them set.
	 */
	private String rfqNumber;

	private String poNumber;

	private boolean pass;

	private boolean host;

	private boolean result;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getRfqNumber() {
		return rfqNumber;
	}

	public void setRfqNumber(String rfqNumber) {
		this.rfqNumber = rfqNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}

	public boolean isHost() {
		return host;
	}

	public void setHost(boolean host) {
		this.host = host;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
