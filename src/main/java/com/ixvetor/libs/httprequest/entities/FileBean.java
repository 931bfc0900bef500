/*
 * Plain, non-Serializable holder of a file record: an id, an MD5 string, two URLs and start and
 * end times, all strings with getter and setter pairs.
 */
package com.ixvetor.libs.httprequest.entities;

public class FileBean {
	
	private String appfilemanagementid;
	/**
	 * The MD5 is stored as text; comparing it with a computed digest needs the same letter case
	 * and encoding, which nothing here normalises.
	 */
	private String md5;
	private String fileUrl;
	private String url;
	/**
	 * Start and end times are raw strings; nothing checks that the start comes before the end.
	 */
	private String endTime;
	private String startTime;
	
	
	public String getAppfilemanagementid() {
		return appfilemanagementid;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public String getMd5() {
		return md5;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getUrl() {
		return url;
	}
	public void setAppfilemanagementid(String appfilemanagementid) {
		this.appfilemanagementid = appfilemanagementid;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
}
