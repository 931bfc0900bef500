/*
 * Holds one listing record as plain String fields plus one boolean read flag, each behind a getter
 * and setter with no logic between. Coordinates, distance and times are kept as text, so any
 * numeric or date use needs parsing by the caller. It implements Serializable with no declared
 * serialVersionUID, so the JVM derives one from the class shape. Adding, removing or retyping a
 * field changes that value and stops older serialized copies from reading back.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class Food implements Serializable {

	private String detailsUrl ;

	private String easemobAccount ;

	private String inputTime ;

	private String isPut ;

	private String longitude ;

	private String memberPetName ;

	/**
	 * Primitive, so it starts false and can't be null. The accessor pair isRead()/setRead() gives
	 * it the JavaBean property name read, not isRead.
	 */
	private boolean isRead ;

	private String serviceState ;
	private String serviceStateName ;
	private String title ;
	private String titleImgUrl ;
	private String tel ;
	private String serviceTypeId ;
	private String foodId ;
	private String startTime ;
	private String subContent ;
	/**
	 * Latitude, longitude and distance are Strings and nothing here checks their format, so an
	 * empty or non-numeric value passes through unchanged.
	 */
	private String latitude ;
	private String distance ;

	public String getDetailsUrl() {
		return detailsUrl;
	}

	public String getDistance() {
		return distance;
	}

	public String getEasemobAccount() {
		return easemobAccount;
	}

	/**
	 * Returns a field declared near the end of the class. Java lets a member be used above its
	 * declaration line, so the placement has no effect.
	 */
	public String getEducationId() {
		return educationId;
	}

	public String getFoodId() {
		return foodId;
	}

	public String getHousingId() {
		return housingId;
	}

	public String getInputTime() {
		return inputTime;
	}

	public String getIsPut() {
		return isPut;
	}

	public String getJobId() {
		return jobId;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLawId() {
		return lawId;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMedicalInsuranceId() {
		return medicalInsuranceId;
	}

	public String getMemberPetName() {
		return memberPetName;
	}

	public String getRecruitId() {
		return recruitId;
	}

	public String getSelfdefiningId() {
		return selfdefiningId;
	}

	public String getServiceState() {
		return serviceState;
	}

	public String getServiceStateName() {
		return serviceStateName;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getSubContent() {
		return subContent;
	}

	public String getTel() {
		return tel;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleImgUrl() {
		return titleImgUrl;
	}

	public String getTongcityId() {
		return tongcityId;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setDetailsUrl(String detailsUrl) {
		this.detailsUrl = detailsUrl;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setEasemobAccount(String easemobAccount) {
		this.easemobAccount = easemobAccount;
	}

	public void setEducationId(String educationId) {
		this.educationId = educationId;
	}

	public void setFoodId(String foodId) {
		this.foodId = foodId;
	}

	public void setHousingId(String housingId) {
		this.housingId = housingId;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public void setIsPut(String isPut) {
		this.isPut = isPut;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLawId(String lawId) {
		this.lawId = lawId;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMedicalInsuranceId(String medicalInsuranceId) {
		this.medicalInsuranceId = medicalInsuranceId;
	}

	public void setMemberPetName(String memberPetName) {
		this.memberPetName = memberPetName;
	}

	/**
	 * The parameter is named read but it writes isRead. This setter and isRead() are the only way
	 * code outside the class reaches the flag.
	 */
	public void setRead(boolean read) {
		isRead = read;
	}

	public void setRecruitId(String recruitId) {
		this.recruitId = recruitId;
	}

	public void setSelfdefiningId(String selfdefiningId) {
		this.selfdefiningId = selfdefiningId;
	}

	public void setServiceState(String serviceState) {
		this.serviceState = serviceState;
	}

	public void setServiceStateName(String serviceStateName) {
		this.serviceStateName = serviceStateName;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setSubContent(String subContent) {
		this.subContent = subContent;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleImgUrl(String titleImgUrl) {
		this.titleImgUrl = titleImgUrl;
	}

	public void setTongcityId(String tongcityId) {
		this.tongcityId = tongcityId;
	}

	/**
	 * These eight id fields sit after the accessors. Each one stays null until its setter runs.
	 */
	private String educationId ;
	private String housingId ;
	private String jobId ;
	private String lawId ;
	private String medicalInsuranceId ;
	private String recruitId ;
	private String selfdefiningId ;
	private String tongcityId ;


}
