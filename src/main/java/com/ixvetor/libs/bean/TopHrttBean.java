/*
 * Serializable holder for five string fields describing a top entry; none is numeric or boolean,
 * so status and flag values are stored and returned as text.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

public class TopHrttBean implements Serializable{
	private String auditStatus;
	/**
	 * Kept as a String although named like a flag, so callers must compare its text rather than
	 * test a boolean.
	 */
	private String isTopHrtt;
	private String topLogo;
	private String topName;
	private String topRemark;

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getIsTopHrtt() {
		return isTopHrtt;
	}

	public String getTopLogo() {
		return topLogo;
	}

	public String getTopName() {
		return topName;
	}

	public String getTopRemark() {
		return topRemark;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setIsTopHrtt(String isTopHrtt) {
		this.isTopHrtt = isTopHrtt;
	}

	public void setTopLogo(String topLogo) {
		this.topLogo = topLogo;
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public void setTopRemark(String topRemark) {
		this.topRemark = topRemark;
	}

}
