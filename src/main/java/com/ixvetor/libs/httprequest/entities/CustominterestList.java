/*
 * Holds an interest's image URL, name and id plus a boxed onclik flag, each with a getter and
 * setter pair.
 */
package com.ixvetor.libs.httprequest.entities;

public class CustominterestList  {
	private String custominterestImgUrl;
	private String custominterestName;
	private String custominterestid;
	/**
	 * Starts as false, but setOnclik accepts null, after which unboxing getOnclik() in an if or
	 * boolean context throws NullPointerException.
	 */
	private Boolean onclik = false;
	
	
	public String getCustominterestImgUrl() {
		return custominterestImgUrl;
	}
	public String getCustominterestName() {
		return custominterestName;
	}
	public String getCustominterestid() {
		return custominterestid;
	}
	public Boolean getOnclik() {
		return onclik;
	}
	public void setCustominterestImgUrl(String custominterestImgUrl) {
		this.custominterestImgUrl = custominterestImgUrl;
	}
	public void setCustominterestName(String custominterestName) {
		this.custominterestName = custominterestName;
	}
	public void setCustominterestid(String custominterestid) {
		this.custominterestid = custominterestid;
	}
	public void setOnclik(Boolean onclik) {
		this.onclik = onclik;
	}
	
	
}
