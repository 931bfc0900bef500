/*
 * Immutable after construction: its fields are private, exposed only through final getters with no
 * setters, and set by one of two constructors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class CountryCode implements Serializable {
	/**
	 * Pinned so the stream identifier stays 1 across recompiles.
	 */
	private static final long serialVersionUID = 1L;

	public CountryCode(String countryName, String countryCode, int catalog,
			String signature) {
		this.countryName = countryName;
		this.countryCode = countryCode;
		this.catalog = catalog;
		this.signature = signature;
	}

	/**
	 * This two-argument form leaves catalog at 0 and signature null.
	 */
	public CountryCode(String countryName, String countryCode) {
		this.countryName = countryName;
		this.countryCode = countryCode;
	}

	private String countryName;
	private String countryCode;
	private int catalog;
	private String signature;

	public final int getCatalog() {
		return catalog;
	}

	public final String getCountryCode() {
		return countryCode;
	}

	public final String getCountryName() {
		return countryName;
	}

	public final String getSignature() {
		return signature;
	}

}
