/*
 * Holds four Strings for one job type (jtId, jtName, jtDesc and pid) with plain accessors. No code
 * here links pid to another entry's jtId or checks any value.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class JobTypeBean implements Serializable {

	private String jtDesc;
	private String jtId;
	private String jtName;
	private String pid;

	public String getJtDesc() {
		return jtDesc;
	}

	public String getJtId() {
		return jtId;
	}

	public String getJtName() {
		return jtName;
	}

	public String getPid() {
		return pid;
	}

	public void setJtDesc(String jtDesc) {
		this.jtDesc = jtDesc;
	}

	public void setJtId(String jtId) {
		this.jtId = jtId;
	}

	public void setJtName(String jtName) {
		this.jtName = jtName;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

}
