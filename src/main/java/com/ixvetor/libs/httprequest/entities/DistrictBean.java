/*
 * Plain, non-Serializable holder of six string district fields, including a level, a path and two
 * tags, with a getter and setter each.
 */
package com.ixvetor.libs.httprequest.entities;

public class DistrictBean {
	
	private String districtId;
	/**
	 * The level is a string, so numeric comparisons need parsing first.
	 */
	private String districtLevel;
	private String districtName;
	/**
	 * The path is stored whole; nothing here splits or checks it.
	 */
	private String path;
	private String pushTag;
	private String tag;
	
	
	public String getDistrictId() {
		return districtId;
	}
	public String getDistrictLevel() {
		return districtLevel;
	}
	public String getDistrictName() {
		return districtName;
	}
	public String getPath() {
		return path;
	}
	public String getPushTag() {
		return pushTag;
	}
	public String getTag() {
		return tag;
	}
	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}
	public void setDistrictLevel(String districtLevel) {
		this.districtLevel = districtLevel;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setPushTag(String pushTag) {
		this.pushTag = pushTag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	
}
