/*
 * Holds one member's profile as plain fields with getters and setters, plus a nested record for
 * life-share pictures. Nearly every value is kept as a String exactly as set, including counts,
 * age and Y/N flags, so callers must parse or compare the text themselves; only height is an int.
 * No method checks or derives fields except the two sex helpers. Those helpers translate between
 * the stored code "1"/"0" and the display words 男/女 without touching any other state. The class
 * and its nested type are Serializable, so instances can be passed whole wherever Java
 * serialization is used.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class PersonalInfo implements Serializable {

	/**
	 * Stored code for male in memberSex; getSex and setSex map it to and from 男.
	 */
	public static final String SEX_BOY = "1";
	/**
	 * Stored code for female in memberSex; getSex and setSex map it to and from 女.
	 */
	public static final String SEX_GIRL = "0";
	/**
	 * 会员生活分享 的img下字段
	 */
	public static class ImgLifeShare implements Serializable {
		public String lifeshareimgBigImg;
		public String lifeshareimgSmallImg;
		public String lifeshareimgSquareImg;
	}

	private String affectiveState;//感情状态
	private String age;//年龄
	/**
	 * The overall audit status and its display name are separate strings, and the per-item audit
	 * fields for introduction, image and name are not computed from them.
	 */
	private String auditStatus;//审核状态。
	private String auditStatusName;//审核状态。
	private String birthday;//生日
	private String bloodType;//血型
	private String constellation;//星座
	private String easemobAccount;//环信IM账号
	private String fansCount;//粉丝数
	private String followersCount;//关注人数
	/**
	 * Flags in this class are the strings Y or N, not booleans, and stay null until set, so
	 * compare with "Y".equals(...) to avoid a null dereference.
	 */
	private String haveBizmemberData;//是否有商家信息.是:Y。否:N
	private String havePassword;//是否有设置登录密码。有:Y,否:N
	/**
	 * The only numeric field: an unset height reads as 0, not null, so 0 cannot be told apart from
	 * a missing value.
	 */
	private int height;//身高
	private String hidden5PhoneNum;//电话,隐藏中间5位

	/**
	 * Replaced only as a whole list through the setter; there is no add method, so callers build
	 * the list before setting it.
	 */
	private List<String> interest;//兴趣
	private String introduction;//个人介绍
	private String introductionAuditStatus;//个人介绍 审核状态
	private String isBlackList;//是否是黑名单用户.是：Y。否：N
	private String isComplete;//是否完善了个人资料.是：Y。否：N
	private String isFriend;//是否是生活好友.是：Y。否:N
	private String isTopHrtt;//是否有铅笔.是：Y。否：N
	private String lifeshareBackground;//会员生活分享的背景图
	/**
	 * List form of the life-share images; the three single-image fields below hold one picture on
	 * their own and are not kept in step with this list.
	 */
	private List<ImgLifeShare> lifeshareImg;//会员生活分享的img下字段
	private String lifeshareimgBigImg;//这三个字段是单张的,
	private String lifeshareimgSmallImg;
	private String lifeshareimgSquareImg;
	private String location;//现居住信息
	/**
	 * The location parts are stored independently; nothing here joins or splits them, so setting
	 * location leaves the city and province untouched.
	 */
	private String location_city;
	private String location_province;
	private String memberBackground;//会员背景图
	private String memberBigImg;//会员的大图像
	private String memberEmail;//会员Email
	private String memberId;//会员编号
	/**
	 * The list is stored and returned as the same reference the setter received.
	 */
	private List<ImgMember> memberImg;//会员背景图的img下字段
	private String memberImgAuditStatus;

	private String memberName;//会员姓名
	private String memberNameAuditStatus;
	private String memberPetName;//会员昵称
	private String memberRankImage;//会员等级图像
	private String memberRankRemark;//会员等级
	private String memberSex;//会员性别。女：0。男：1。未设置：空
	private String memberSmallImg;//会员小图像
	private List<String> memberTag;//会员Tag标签
	private String membermarkCount;//会员标记数
	private String mobilePhone;

	/**
	 * Held separately from mobilePhone and hidden5PhoneNum; no method derives one of these from
	 * another.
	 */
	private String mobilePhoneStr;
	private String nationality;//会员民族
	private String occupation;
	private String occupationItem;

	private String region;
	private String shengxiao;//生肖
	private String signature;
	private String topHrttInfoUrl;//铅笔链接
	private String topLogo;//topHrtt logo
	private String topName;//topHrtt名称
	private String topRemark;//topHrtt标签

	private String zone;

	/**
	 * Leaves every reference field null and height at 0; callers fill the profile through the
	 * setters.
	 */
	public PersonalInfo() {
	}

	public String getAffectiveState() {
		return affectiveState;
	}

	public String getAge() {
		return age;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getAuditStatusName() {
		return auditStatusName;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getBloodType() {
		return bloodType;
	}

	public String getConstellation() {
		return constellation;
	}

	public String getEasemobAccount() {
		return easemobAccount;
	}

	public String getFansCount() {
		return fansCount;
	}

	public String getFollowersCount() {
		return followersCount;
	}

	public String getHaveBizmemberData() {
		return haveBizmemberData;
	}

	public String getHavePassword() {
		return havePassword;
	}

	/**
	 * Returns 0 when height was never set.
	 */
	public int getHeight() {
		return height;
	}

	public String getHidden5PhoneNum() {
		return hidden5PhoneNum;
	}

	/**
	 * The hometown fields are declared at the end of the class, which Java allows, so they behave
	 * like any other field.
	 */
	public String getHometown() {
		return hometown;
	}

	public String getHometown_city() {
		return hometown_city;
	}

	public String getHometown_province() {
		return hometown_province;
	}

	public String getIncome() {
		return income;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this profile; null if never
	 * set.
	 */
	public List<String> getInterest() {
		return interest;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getIntroductionAuditStatus() {
		return introductionAuditStatus;
	}

	public String getIsBlackList() {
		return isBlackList;
	}

	public String getIsComplete() {
		return isComplete;
	}

	public String getIsFriend() {
		return isFriend;
	}

	public String getIsTopHrtt() {
		return isTopHrtt;
	}

	public String getLifeshareBackground() {
		return lifeshareBackground;
	}

	/**
	 * Returns the live list of picture records, or null when it was never set.
	 */
	public List<ImgLifeShare> getLifeshareImg() {
		return lifeshareImg;
	}

	public String getLifeshareimgBigImg() {
		return lifeshareimgBigImg;
	}

	public String getLifeshareimgSmallImg() {
		return lifeshareimgSmallImg;
	}

	public String getLifeshareimgSquareImg() {
		return lifeshareimgSquareImg;
	}

	public String getLocation() {
		return location;
	}

	public String getLocation_city() {
		return location_city;
	}

	public String getLocation_province() {
		return location_province;
	}

	public String getMemberBackground() {
		return memberBackground;
	}

	public String getMemberBigImg() {
		return memberBigImg;
	}

	public String getMemberEmail() {
		return memberEmail;
	}

	public String getMemberId() {
		return memberId;
	}

	public List<ImgMember> getMemberImg() {
		return memberImg;
	}

	public String getMemberImgAuditStatus() {
		return memberImgAuditStatus;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getMemberNameAuditStatus() {
		return memberNameAuditStatus;
	}

	public String getMemberPetName() {
		return memberPetName;
	}

	public String getMemberRankImage() {
		return memberRankImage;
	}

	public String getMemberRankRemark() {
		return memberRankRemark;
	}

	public String getMemberSex() {
		return memberSex;
	}

	public String getMemberSmallImg() {
		return memberSmallImg;
	}

	public List<String> getMemberTag() {
		return memberTag;
	}

	public String getMembermarkCount() {
		return membermarkCount;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getMobilePhoneStr() {
		return mobilePhoneStr;
	}

	public String getNationality() {
		return nationality;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getOccupationItem() {
		return occupationItem;
	}

	public String getRegion() {
		return region;
	}

	// 性别的显示文字
	public String getSex() {
		// The constant is compared first, so a null memberSex throws nothing: "1" gives 男, "0"
		// gives 女, and null, empty or any other code gives an empty string.
		if (SEX_BOY.equals(memberSex))
			return "男";
		if (SEX_GIRL.equals(memberSex))
			return "女";
		return "";
	}

	/**
	 * Static accessors for the code constants; equivalent to reading SEX_BOY and SEX_GIRL
	 * directly.
	 */
	public static String getSexBoy() {
		return SEX_BOY;
	}

	public static String getSexGirl() {
		return SEX_GIRL;
	}

	public String getShengxiao() {
		return shengxiao;
	}

	public String getSignature() {
		return signature;
	}

	public String getTopHrttInfoUrl() {
		return topHrttInfoUrl;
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

	public String getZone() {
		return zone;
	}

	public void setAffectiveState(String affectiveState) {
		this.affectiveState = affectiveState;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditStatusName(String auditStatusName) {
		this.auditStatusName = auditStatusName;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setBloodType(String bloodType) {
		this.bloodType = bloodType;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public void setEasemobAccount(String easemobAccount) {
		this.easemobAccount = easemobAccount;
	}

	public void setFansCount(String fansCount) {
		this.fansCount = fansCount;
	}

	public void setFollowersCount(String followersCount) {
		this.followersCount = followersCount;
	}

	public void setHaveBizmemberData(String haveBizmemberData) {
		this.haveBizmemberData = haveBizmemberData;
	}

	public void setHavePassword(String havePassword) {
		this.havePassword = havePassword;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHidden5PhoneNum(String hidden5PhoneNum) {
		this.hidden5PhoneNum = hidden5PhoneNum;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public void setHometown_city(String hometown_city) {
		this.hometown_city = hometown_city;
	}

	public void setHometown_province(String hometown_province) {
		this.hometown_province = hometown_province;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setInterest(List<String> interest) {
		this.interest = interest;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setIntroductionAuditStatus(String introductionAuditStatus) {
		this.introductionAuditStatus = introductionAuditStatus;
	}

	public void setIsBlackList(String isBlackList) {
		this.isBlackList = isBlackList;
	}

	public void setIsComplete(String isComplete) {
		this.isComplete = isComplete;
	}

	public void setIsFriend(String isFriend) {
		this.isFriend = isFriend;
	}

	public void setIsTopHrtt(String isTopHrtt) {
		this.isTopHrtt = isTopHrtt;
	}

	public void setLifeshareBackground(String lifeshareBackground) {
		this.lifeshareBackground = lifeshareBackground;
	}

	public void setLifeshareImg(List<ImgLifeShare> lifeshareImg) {
		this.lifeshareImg = lifeshareImg;
	}

	public void setLifeshareimgBigImg(String lifeshareimgBigImg) {
		this.lifeshareimgBigImg = lifeshareimgBigImg;
	}

	public void setLifeshareimgSmallImg(String lifeshareimgSmallImg) {
		this.lifeshareimgSmallImg = lifeshareimgSmallImg;
	}

	public void setLifeshareimgSquareImg(String lifeshareimgSquareImg) {
		this.lifeshareimgSquareImg = lifeshareimgSquareImg;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLocation_city(String location_city) {
		this.location_city = location_city;
	}

	public void setLocation_province(String location_province) {
		this.location_province = location_province;
	}

	public void setMemberBackground(String memberBackground) {
		this.memberBackground = memberBackground;
	}

	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}

	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMemberImg(List<ImgMember> memberImg) {
		this.memberImg = memberImg;
	}

	public void setMemberImgAuditStatus(String memberImgAuditStatus) {
		this.memberImgAuditStatus = memberImgAuditStatus;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setMemberNameAuditStatus(String memberNameAuditStatus) {
		this.memberNameAuditStatus = memberNameAuditStatus;
	}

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
	 * Stores the code as given without checking that it is "1" or "0"; getSex turns any other
	 * value into an empty string.
	 */
	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}

	public void setMemberSmallImg(String memberSmallImg) {
		this.memberSmallImg = memberSmallImg;
	}

	public void setMemberTag(List<String> memberTag) {
		this.memberTag = memberTag;
	}

	public void setMembermarkCount(String membermarkCount) {
		this.membermarkCount = membermarkCount;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setMobilePhoneStr(String mobilePhoneStr) {
		this.mobilePhoneStr = mobilePhoneStr;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public void setOccupationItem(String occupationItem) {
		this.occupationItem = occupationItem;
	}

	// 把性别的显示文字转换为性别代码，不修改字段
	public String setSex(String sexName) {
		// Starts empty so unknown input maps to "": for example "男" gives "1", "女" gives "0", and
		// null or any other text gives "". The result takes effect only once it is passed to
		// setMemberSex.
		String localSex = "";
		if ("男".equals(sexName))
			localSex = SEX_BOY;
		// Both checks always run, but they cannot both match, so their order does not change the
		// result.
		if ("女".equals(sexName))
			localSex = SEX_GIRL;
		return localSex;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setShengxiao(String shengxiao) {
		this.shengxiao = shengxiao;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setTopHrttInfoUrl(String topHrttInfoUrl) {
		this.topHrttInfoUrl = topHrttInfoUrl;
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

	public void setZone(String zone) {
		this.zone = zone;
	}


	/**
	 * Hometown and its city and province are separate fields like the location trio; setting one
	 * does not update the others.
	 */
	private String hometown;
	private String hometown_city;
	private String hometown_province;

	/**
	 * Kept as free text; nothing in this class parses it.
	 */
	private String income;

}
