/*
 * Serializable holder of one company name, with a getter and a setter.
 */
package com.obriren.web.vg;

import java.io.Serializable;

public class Company implements Serializable {

	private String company;

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}
}
