/*
 * Serializable holder of ten string fields describing an info entry, with a getter and setter for
 * each and no logic; every field starts null and nothing is validated.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class CustominfoBean implements Serializable{
   
	private String infoCentreId;
	/**
	 * URLs are stored as given, with no format check.
	 */
	private String infoContentUrl;
	/**
	 * The input time is a raw string; comparing two entries by time needs parsing unless the
	 * format happens to sort as text.
	 */
	private String inputTime;
	private String rel;
	private String infoImage;
	private String customInfoId;
	private String addPublishUrl;
	/**
	 * The hit count is text, so adding to it or comparing sizes needs parsing first, and a
	 * non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	private String hits;
	private String subContent;
	private String infoTitle;
	
	
	public String getAddPublishUrl() {
		return addPublishUrl;
	}
	public String getCustomInfoId() {
		return customInfoId;
	}
	public String getHits() {
		return hits;
	}
	public String getInfoCentreId() {
		return infoCentreId;
	}
	public String getInfoContentUrl() {
		return infoContentUrl;
	}
	public String getInfoImage() {
		return infoImage;
	}
	public String getInfoTitle() {
		return infoTitle;
	}
	public String getInputTime() {
		return inputTime;
	}
	public String getRel() {
		return rel;
	}
	public String getSubContent() {
		return subContent;
	}
	public void setAddPublishUrl(String addPublishUrl) {
		this.addPublishUrl = addPublishUrl;
	}
	public void setCustomInfoId(String customInfoId) {
		this.customInfoId = customInfoId;
	}
	public void setHits(String hits) {
		this.hits = hits;
	}
	public void setInfoCentreId(String infoCentreId) {
		this.infoCentreId = infoCentreId;
	}
	public void setInfoContentUrl(String infoContentUrl) {
		this.infoContentUrl = infoContentUrl;
	}
	public void setInfoImage(String infoImage) {
		this.infoImage = infoImage;
	}
	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public void setRel(String rel) {
		this.rel = rel;
	}
	public void setSubContent(String subContent) {
		this.subContent = subContent;
	}
	
	
	
}
