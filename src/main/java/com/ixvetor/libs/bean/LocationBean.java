package com.ixvetor.libs.bean;

import java.io.Serializable;

/**
 * The Class LocationBean.
 */
public class LocationBean implements Serializable{

	/** The address. */
	private String address;

	/** The site. */
	private String site;
	
	private String siteId;
	
	/**
	 * Starts false, and no constructor changes it, so every new bean begins unselected.
	 */
	private boolean isSelect = false;

	/**
	 * Gets the address.
	 *
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Gets the site.
	 *
	 * @return the site
	 */
	public String getSite() {
		return site;
	}
	
	public String getSiteId() {
		return siteId;
	}

	public boolean isSelect() {
		return isSelect;
	}

	/**
	 * Sets the address.
	 *
	 * @param address the new address
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	/**
	 * Sets the site.
	 *
	 * @param site the new site
	 */
	public void setSite(String site) {
		this.site = site;
	}
	
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	
	/**
	 * Instantiates a new location bean.
	 *
	 * @param site the site
	 * @param address the address
	 */
	public LocationBean(String site, String address) {
		this.site = site;
		this.address = address;
	}
	
	/**
	 * Same as the two-argument form but also fills siteId, which the other constructors leave
	 * null.
	 */
	public LocationBean(String site, String address ,String id) {
		this.site = site;
		this.address = address;
		this.siteId = id;
	}


	/**
	 * Instantiates a new location bean.
	 */
	public LocationBean() {
	}

}
