/*
 * Holds a flat set of audit and authentication values as Strings, with one plain getter and setter
 * per field and no logic. Many values come in pairs of a code and a matching Name field, such as
 * auditStatus with auditStatusName or orgIdType with orgIdTypeName. Each half is set separately,
 * so nothing keeps a pair consistent, and a caller changing one must change the other.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class JoinQuickBean implements Serializable {
	private String auditStatus;
	private String auditStatusName;
	private String auditType;
	private String headPortrait;
	private String idName;
	/**
	 * idNumber is a String, so its characters, including any leading zeros, are kept exactly as
	 * given. No format or length check happens here.
	 */
	private String idNumber;
	/**
	 * headPortrait and idPhoto are plain Strings; nothing here loads or checks what they refer to,
	 * and either may be null on its own.
	 */
	private String idPhoto;
	private String jobTypeAuth;
	private String jobTypeAuthName;
	private String orgAuth;
	private String orgAuthName;
	/**
	 * orgCertificateAuth has no Name partner, unlike orgAuth, so it is set and read on its own.
	 */
	private String orgCertificateAuth;
	private String orgIdType;
	private String orgIdTypeName;
	/**
	 * personAuth, personIdAuth and personIdType are distinct values, each with its own setter.
	 * personAuthModeName is the only person Name field without a matching code field.
	 */
	private String personAuth;
	private String personAuthModeName;
	private String personAuthName;
	private String personIdAuth;
	private String personIdType;
	private String personIdTypeName;
	private String subscribeName;
	/**
	 * tcId/tcName and tcId2/tcName2 form two parallel id-and-name slots. The second pair is
	 * independent of the first, and either pair may be null when only one is filled.
	 */
	private String tcId;
	private String tcId2;
	private String tcName;
	private String tcName2;
	/**
	 * topHrttId has no matching Name field and is returned exactly as set.
	 */
	private String topHrttId;

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getAuditStatusName() {
		return auditStatusName;
	}

	public String getAuditType() {
		return auditType;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public String getIdName() {
		return idName;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdPhoto() {
		return idPhoto;
	}

	public String getJobTypeAuth() {
		return jobTypeAuth;
	}

	public String getJobTypeAuthName() {
		return jobTypeAuthName;
	}

	public String getOrgAuth() {
		return orgAuth;
	}

	public String getOrgAuthName() {
		return orgAuthName;
	}

	public String getOrgCertificateAuth() {
		return orgCertificateAuth;
	}

	public String getOrgIdType() {
		return orgIdType;
	}

	public String getOrgIdTypeName() {
		return orgIdTypeName;
	}

	public String getPersonAuth() {
		return personAuth;
	}

	public String getPersonAuthModeName() {
		return personAuthModeName;
	}

	public String getPersonAuthName() {
		return personAuthName;
	}

	public String getPersonIdAuth() {
		return personIdAuth;
	}

	public String getPersonIdType() {
		return personIdType;
	}

	public String getPersonIdTypeName() {
		return personIdTypeName;
	}

	public String getSubscribeName() {
		return subscribeName;
	}

	public String getTcId() {
		return tcId;
	}

	public String getTcId2() {
		return tcId2;
	}

	public String getTcName() {
		return tcName;
	}

	public String getTcName2() {
		return tcName2;
	}

	public String getTopHrttId() {
		return topHrttId;
	}

	/**
	 * Changes only the status code. auditStatusName keeps its old text until setAuditStatusName is
	 * also called.
	 */
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditStatusName(String auditStatusName) {
		this.auditStatusName = auditStatusName;
	}

	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public void setIdName(String idName) {
		this.idName = idName;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}

	public void setJobTypeAuth(String jobTypeAuth) {
		this.jobTypeAuth = jobTypeAuth;
	}

	public void setJobTypeAuthName(String jobTypeAuthName) {
		this.jobTypeAuthName = jobTypeAuthName;
	}

	public void setOrgAuth(String orgAuth) {
		this.orgAuth = orgAuth;
	}

	public void setOrgAuthName(String orgAuthName) {
		this.orgAuthName = orgAuthName;
	}

	public void setOrgCertificateAuth(String orgCertificateAuth) {
		this.orgCertificateAuth = orgCertificateAuth;
	}

	public void setOrgIdType(String orgIdType) {
		this.orgIdType = orgIdType;
	}

	public void setOrgIdTypeName(String orgIdTypeName) {
		this.orgIdTypeName = orgIdTypeName;
	}

	public void setPersonAuth(String personAuth) {
		this.personAuth = personAuth;
	}

	public void setPersonAuthModeName(String personAuthModeName) {
		this.personAuthModeName = personAuthModeName;
	}

	public void setPersonAuthName(String personAuthName) {
		this.personAuthName = personAuthName;
	}

	public void setPersonIdAuth(String personIdAuth) {
		this.personIdAuth = personIdAuth;
	}

	public void setPersonIdType(String personIdType) {
		this.personIdType = personIdType;
	}

	public void setPersonIdTypeName(String personIdTypeName) {
		this.personIdTypeName = personIdTypeName;
	}

	public void setSubscribeName(String subscribeName) {
		this.subscribeName = subscribeName;
	}

	public void setTcId(String tcId) {
		this.tcId = tcId;
	}

	public void setTcId2(String tcId2) {
		this.tcId2 = tcId2;
	}

	public void setTcName(String tcName) {
		this.tcName = tcName;
	}

	public void setTcName2(String tcName2) {
		this.tcName2 = tcName2;
	}

	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}

}
