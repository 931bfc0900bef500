package com.ixvetor.libs.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The Class User.
 */
public class User implements Serializable {
	/*
	 * 用户信息
	 */
	/** The member account num. */
	private String memberAccountNum;
	
	/** The encrypt member account num. */
	private String encryptionMemberAccountNum;

	/** The member img. */
	private String memberImg;
	
	/** The member small img. */
	private String memberSmallImg;
	
	/** The member bigimg. */
	private String memberBigImg;
	
	/** The member pet name. */
	private String memberPetName;

	/** The member sex. */
	private String memberSex = "";
	
	
	
	/** The age. */
	private String age;

	/** The current state. */
	private String currentState;
	
	/** The member id. */
	private String memberId;
	
	/** The session code. */
	private String sessionCode;
	
	/** The auditStatus. */
	private String auditStatus;

	/** The haveBizmemberData. */
	private String haveBizmemberData;

	/** The isTopHrtt. */
	private String isTopHrtt;

	/** The topHrttId. */
	private String topHrttId;

	/** The hidden5PhoneNum. */
	private String hidden5PhoneNum;

	/** The longitude. */
	private String longitude;

	/** The latitude. */
	private String latitude;

	/** 距离 */
	private String distance;
	
	/** checkStatus 审核 0 1 2*/
	private String checkStatus;
	
	/** zone 最后到过的地方 */
	private String zone;


	/** The easemobAccount. */
	private String easemobAccount;

	/** The easemobPassword. */
	private String easemobPassword;

	/** The pushId. */
	private String pushId;

	
	/** 点赞否 0,默认 没有 1，有 */
	private int haveLike = 0;
	
	/** 是否 有密码 0没有 1有*/
	private String havePassword;

	/**
	 * Compared with equals against havePassword. Only this exact string means a password exists,
	 * so any other value, including null or "0", counts as none.
	 */
	private static final String USER_HAVEPWD = "1";
	
	/** 是否完善信息 0 没有完善  1 完善了*/
	private String isComplete;
	
	/**
	 * Same rule for isComplete: only this exact string marks the profile as complete.
	 */
	private static final String USER_COMPLETE = "1";
	

	/*
	 * 用户基本信息
	 */

	/** The member password. */
	private String memberPassword = "";

	/** The member email. */
	private String memberEmail;

	/** The member industry. */
	private String memberIndustry;

	/** The member hobby. */
	private String memberHobby;

	/** The member handicaps. 执点数*/
	private String memberHandicaps;

	/** The member birthday. */
	private String memberBirthday = "";

	/** The mobile phone. */
	private String mobilePhone;

	/** The reg type. */
	private String regType;

	/** The otherUserId */
	private String otherUserId;
	
	/** 头像标志 */
	private String memberRankImage;
	
	/** 注释 */
	private String memberRankRemark;
	
	/**用户背景图*/
	private String lifeshareBackground;

	/**
	 * Gets the age.
	 * 
	 * @return the age
	 */
	public String getAge() {
		// Kept as text; callers parse it themselves and must handle null.
		return age;
	}

	

	public String getAuditStatus() {
		return auditStatus;
	}



	/**
	 * Gets the check status.
	 *
	 * @return the check status
	 */
	public String getCheckStatus() {
		return checkStatus;
	}

	/**
	 * Gets the current state.
	 * 
	 * @return the current state
	 */
	public String getCurrentState() {
		return currentState;
	}

	/**
	 * Gets the distance.
	 *
	 * @return the distance
	 */
	public String getDistance() {
		return distance;
	}
	

	/**
	 * Gets the easemob account.
	 * 
	 * @return the easemob account
	 */
	public String getEasemobAccount() {
		// Non-empty accounts come back lower-cased with the default locale, so the case stored
		// does not matter to readers. Null and "" are returned as they are.
		if(!TextUtils.isEmpty(easemobAccount)){
		return easemobAccount.toLowerCase();
		}else{
			return easemobAccount;
		}
	}

	/**
	 * Gets the easemob password.
	 * 
	 * @return the easemob password
	 */
	public String getEasemobPassword() {
		return easemobPassword;
	}

	/**
	 * Gets the encrypt member account num.
	 * 
	 * @return the encrypt member account num
	 */
	public String getEncryptionMemberAccountNum() {
		return encryptionMemberAccountNum;
	}

	public String getHaveBizmemberData() {
		return haveBizmemberData;
	}

	/**
	 * Gets the 点赞否 0,默认 没有 1，有.
	 *
	 * @return the 点赞否 0,默认 没有 1，有
	 */
	public int getHaveLike() {
		// Zero until set; the setter accepts any int, not only 0 or 1.
		return haveLike;
	}


	/**
	 * havePassword	  是否有密码  0-没有 1-有
	 */
	 public String  getHavePassword() {
		// Raw flag text. havePassword() gives the boolean reading of the same field.
		return havePassword;
	}

	/**
	 * Gets the hidden5 phone num.
	 *
	 * @return the hidden5 phone num
	 */
	public String getHidden5PhoneNum() {
		return hidden5PhoneNum;
	}

	/**
	 * Gets the 是否完善信息 0 没有完善  1 完善了.
	 *
	 * @return the 是否完善信息 0 没有完善  1 完善了
	 */
	public String getIsComplete() {
		// Raw flag text. isCompleteInfo() gives the boolean reading.
		return isComplete;
	}

	public String getIsTopHrtt() {
		return isTopHrtt;
	}

	/**
	 * Gets the latitude.
	 * 
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	

	public String getLifeshareBackground() {
		return lifeshareBackground;
	}



	/**
	 * Gets the longitude.
	 * 
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * Gets the member account num.
	 * 
	 * @return the member account num
	 */
	public String getMemberAccountNum() {
		return memberAccountNum;
	}

	public String getMemberBigImg() {
		return memberBigImg;
	}

	/**
	 * Gets the member birthday.
	 * 
	 * @return the member birthday
	 */
	public String getMemberBirthday() {
		// Starts as "" rather than null, though the setter can still store null.
		return memberBirthday;
	}

	/**
	 * Gets the member email.
	 * 
	 * @return the member email
	 */
	public String getMemberEmail() {
		return memberEmail;
	}

	/**
	 * Gets the member handicaps.
	 * 
	 * @return the member handicaps
	 */
	public String getMemberHandicaps() {
		return memberHandicaps;
	}

	/**
	 * Gets the member hobby.
	 * 
	 * @return the member hobby
	 */
	public String getMemberHobby() {
		return memberHobby;
	}

	/**
	 * Gets the member id.
	 * 
	 * @return the member id
	 */
	public String getMemberId() {
		return memberId;
	}

	/**
	 * Gets the member img.
	 * 
	 * @return the member img
	 */
	public String getMemberImg() {
		return memberImg;
	}

	/**
	 * Gets the member industry.
	 * 
	 * @return the member industry
	 */
	public String getMemberIndustry() {
		return memberIndustry;
	}

	/**
	 * Gets the member password.
	 * 
	 * @return the member password
	 */
	public String getMemberPassword() {
		// Starts as "", not null; the setter stores whatever it is given.
		return memberPassword;
	}

	/**
	 * Gets the member pet name.
	 * 
	 * @return the member pet name
	 */
	public String getMemberPetName() {
		return memberPetName;
	}

	public String getMemberRankImage() {
		return memberRankImage;
	}

	public String getMemberRankRemark() {
		return memberRankRemark;
	}

	/**
	 * Gets the member sex.
	 * 
	 * @return the member sex
	 */
	public String getMemberSex() {
		// Starts as "", not null, until a setter replaces it.
		return memberSex;
	}

	public String getMemberSmallImg() {
		return memberSmallImg;
	}

	/**
	 * Gets the mobile phone.
	 * 
	 * @return the mobile phone
	 */
	
	public String getMobilePhone() {
		return mobilePhone;
	}
	
	/**
	 * Gets other UserId.
	 * 
	 * @return the otherUserId
	 */
	public String getOtherUserId() {
		return otherUserId;
	}

	/**
	 * Gets the push id.
	 * 
	 * @return the push id
	 */
	public String getPushId() {
		return pushId;
	}
	
	/**
	 * Gets the reg type.
	 * 
	 * @return the reg type
	 */
	public String getRegType() {
		return regType;
	}

	/**
	 * Gets the session code.
	 * 
	 * @return the session code
	 */
	public String getSessionCode() {
		return sessionCode;
	}

	public String getTopHrttId() {
		return topHrttId;
	}

	/**
	 * Gets the zone.
	 * 
	 * @return the zone
	 */
	public String getZone() {
		return zone;
	}

	/**
	 * 是否有密码
	 * 
	 * 返回 true 是 false 否
	 */
	public boolean havePassword() {
		// The constant is the receiver, so a null havePassword yields false instead of throwing.
		// Example: "1" gives true; "0", "" and null give false.
		if (USER_HAVEPWD.equals(havePassword)) {
			return true;
		}
		return false;
	}

	/**
	 * isCompleteInfo 是否完善了信息
	 * 
	 * 返回 true 是 false 否
	 */
	public boolean isCompleteInfo() {
		// Same ordering: a null isComplete gives false without a NullPointerException, and only
		// "1" gives true.
		if (USER_COMPLETE.equals(isComplete)) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Sets the age.
	 * 
	 * @param age
	 *            the new age
	 */
	public void setAge(String age) {
		this.age = age;
	}

	


	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
		
	}



	/**
	 * Sets the check status.
	 *
	 * @param checkStatus the new check status
	 */
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}


	/**
	 * Sets the current state.
	 * 
	 * @param currentState
	 *            the new current state
	 */
	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}


	/**
	 * Sets the distance.
	 *
	 * @param distance the new distance
	 */
	public void setDistance(String distance) {
		this.distance = distance;
	}
	

	/**
	 * Sets the easemob account.
	 */
	public void setEasemobAccount(String easemobAccount) {
		// Stored with its original case; only the getter lower-cases it.
		this.easemobAccount = easemobAccount;
	}

	/**
	 * Sets the easemob password.
	 */
	public void setEasemobPassword(String easemobPassword) {
		this.easemobPassword = easemobPassword;
	}

	/**
	 * Sets the encrypt member account num.
	 */
	public void setEncryptionMemberAccountNum(String encryptionMemberAccountNum) {
		this.encryptionMemberAccountNum = encryptionMemberAccountNum;
	}

	public void setHaveBizmemberData(String haveBizmemberData) {
		this.haveBizmemberData = haveBizmemberData;
	}

	/**
	 * Sets the 点赞否 0,默认 没有 1，有.
	 *
	 * @param haveLike the new 点赞否 0,默认 没有 1，有
	 */
	public void setHaveLike(int haveLike) {
		this.haveLike = haveLike;
	}

	public void setHavePassword(String password) {
		// Expects the 0/1 flag, not a password; havePassword() reads it.
		havePassword = password;
	}

	/**
	 * Sets the hidden5 phone num.
	 *
	 * @param hidden5PhoneNum the new hidden5 phone num
	 */
	public void setHidden5PhoneNum(String hidden5PhoneNum) {
		this.hidden5PhoneNum = hidden5PhoneNum;
	}


	/**
	 * Sets the 是否完善信息 0 没有完善  1 完善了.
	 *
	 * @param isComplete the new 是否完善信息 0 没有完善  1 完善了
	 */
	public void setIsComplete(String isComplete) {
		// Only "1" makes isCompleteInfo() true; every other value, null included, reads as
		// incomplete.
		this.isComplete = isComplete;
	}

	public void setIsTopHrtt(String isTopHrtt) {
		this.isTopHrtt = isTopHrtt;
	}

	/**
	 * Sets the latitude.
	 * 
	 * @param latitude
	 *            the new latitude
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	

	public void setLifeshareBackground(String lifeshareBackground) {
		this.lifeshareBackground = lifeshareBackground;
	}

	/**
	 * Sets the longitude.
	 * 
	 * @param longitude
	 *            the new longitude
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Sets the member account num.
	 * 
	 * @param memberAccountNum
	 *            the new member account num
	 */
	public void setMemberAccountNum(String memberAccountNum) {
		this.memberAccountNum = memberAccountNum;
	}
	
	

	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}

	/**
	 * Sets the member birthday.
	 * 
	 * @param memberBirthday
	 *            the new member birthday
	 */
	public void setMemberBirthday(String memberBirthday) {
		this.memberBirthday = memberBirthday;
	}
	
	/**
	 * Sets the member email.
	 * 
	 * @param memberEmail
	 *            the new member email
	 */
	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}

	/**
	 * Sets the member handicaps.
	 * 
	 * @param memberHandicaps
	 *            the new member handicaps
	 */
	public void setMemberHandicaps(String memberHandicaps) {
		this.memberHandicaps = memberHandicaps;
	}

	/**
	 * Sets the member hobby.
	 * 
	 * @param memberHobby
	 *            the new member hobby
	 */
	public void setMemberHobby(String memberHobby) {
		this.memberHobby = memberHobby;
	}

	/**
	 * Sets the member id.
	 * 
	 * @param memberId
	 *            the new member id
	 */
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Sets the member img.
	 * 
	 * @param memberImg
	 *            the new member img
	 */
	public void setMemberImg(String memberImg) {
		this.memberImg = memberImg;
	}

	/**
	 * Sets the member industry.
	 * 
	 * @param memberIndustry
	 *            the new member industry
	 */
	public void setMemberIndustry(String memberIndustry) {
		this.memberIndustry = memberIndustry;
	}

	/**
	 * Sets the member password.
	 * 
	 * @param memberPassword
	 *            the new member password
	 */
	public void setMemberPassword(String memberPassword) {
		this.memberPassword = memberPassword;
	}

	/**
	 * Sets the member pet name.
	 * 
	 * @param memberPetName
	 *            the new member pet name
	 */
	public void setMemberPetName(String memberPetName) {
		this.memberPetName = memberPetName;
	}


	public void setMemberRankImage(String memberRankImage) {
		this.memberRankImage = memberRankImage;
	}

	public void setMemberRankRemark(String memberRankRemark) {
		this.memberRankRemark = memberRankRemark;
	}
	
	/**
	 * Sets the member sex.
	 * 
	 * @param memberSex
	 *            the new member sex
	 */
	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}


	public void setMemberSmallImg(String memberSmallImg) {
		this.memberSmallImg = memberSmallImg;
	}

	
	
	/**
	 * Sets the mobile phone.
	 * 
	 * @param mobilePhone
	 *            the new mobile phone
	 */
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	
	/**
	 * Sets other UserId.
	 * 
	 * @param otherUserId
	 *            the new otherUserId
	 */
	public void setOtherUserId(String otherUserId) {
		this.otherUserId = otherUserId;
	}

	/**
	 * Sets the push id.
	 * 
	 * @param pushId
	 *            the new push id
	 */
	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	/**
	 * Sets the reg type.
	 * 
	 * @param regType
	 *            the new reg type
	 */
	public void setRegType(String regType) {
		this.regType = regType;
	}

	public void setSessionCode(String sessionCode) {
		this.sessionCode = sessionCode;
	}

	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}

	/**
	 * Sets the zone.
	 * 
	 * @param zone
	 *            the new zone
	 */
	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Exposes the exact value isCompleteInfo() checks, so callers compare against the same string.
	 */
	public static String getUserComplete() {
		return USER_COMPLETE;
	}

	/**
	 * Exposes the exact value havePassword() checks.
	 */
	public static String getUserHavepwd() {
		return USER_HAVEPWD;
	}
	

}
