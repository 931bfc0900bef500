/*
 * Holds one comment on a post in a serializable record: ids for the comment, its post, the post
 * type, its author and parent, plus display names, avatar strings, backgrounds, content and dates.
 * Each field is public and also has a plain getter and setter, so direct field access and the
 * accessors read and write the same value.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

public class BaseSnsComments implements Serializable{
	public String lscommentId;
	public String lscommentLifeshareId;
	public String lscommentLifeshareType;
	public String lscommentMemberId;
	public String memberBigImg1;
	public String memberSmallImg1;
	public String memberSmallImg2;
	public String lifeshareBackground1;
	public String getLifeshareBackground1() {
		return lifeshareBackground1;
	}
	public void setLifeshareBackground1(String lifeshareBackground1) {
		this.lifeshareBackground1 = lifeshareBackground1;
	}
	/**
	 * The lifeshareBackground2 field is declared after these accessors; Java resolves fields
	 * across the whole class, so the order has no effect.
	 */
	public String getLifeshareBackground2() {
		return lifeshareBackground2;
	}
	public void setLifeshareBackground2(String lifeshareBackground2) {
		this.lifeshareBackground2 = lifeshareBackground2;
	}
	public String lifeshareBackground2;
	/**
	 * The only field with an initializer: content starts as an empty string, so
	 * getLscommentContent returns "" rather than null until a setter passes null.
	 */
	public String lscommentContent = "";
	public String lscommentDate;
	/**
	 * lscommentFatherId and lscommentFatherMemberId are stored as given; nothing here checks that
	 * they name an existing comment or member.
	 */
	public String lscommentFatherId;
	public String lscommentFatherMemberId;
	/**
	 * memberName1, memberName2 and the numbered image fields are independent strings; this class
	 * gives no meaning to the numbers and fills none of them.
	 */
	public String memberName1;
	public String memberName2;
	public String lscommentDateFormat;
	public String getLscommentId() {
		return lscommentId;
	}
	public void setLscommentId(String lscommentId) {
		this.lscommentId = lscommentId;
	}
	public String getLscommentLifeshareId() {
		return lscommentLifeshareId;
	}
	public void setLscommentLifeshareId(String lscommentLifeshareId) {
		this.lscommentLifeshareId = lscommentLifeshareId;
	}
	public String getLscommentLifeshareType() {
		return lscommentLifeshareType;
	}
	public void setLscommentLifeshareType(String lscommentLifeshareType) {
		this.lscommentLifeshareType = lscommentLifeshareType;
	}
	public String getLscommentMemberId() {
		return lscommentMemberId;
	}
	public void setLscommentMemberId(String lscommentMemberId) {
		this.lscommentMemberId = lscommentMemberId;
	}
	public String getMemberBigImg1() {
		return memberBigImg1;
	}
	public void setMemberBigImg1(String memberBigImg1) {
		this.memberBigImg1 = memberBigImg1;
	}
	public String getMemberSmallImg1() {
		return memberSmallImg1;
	}
	public void setMemberSmallImg1(String memberSmallImg1) {
		this.memberSmallImg1 = memberSmallImg1;
	}
	public String getMemberSmallImg2() {
		return memberSmallImg2;
	}
	public void setMemberSmallImg2(String memberSmallImg2) {
		this.memberSmallImg2 = memberSmallImg2;
	}
	public String getLscommentContent() {
		return lscommentContent;
	}
	public void setLscommentContent(String lscommentContent) {
		this.lscommentContent = lscommentContent;
	}
	public String getLscommentDate() {
		return lscommentDate;
	}
	public void setLscommentDate(String lscommentDate) {
		this.lscommentDate = lscommentDate;
	}
	public String getLscommentFatherId() {
		return lscommentFatherId;
	}
	public void setLscommentFatherId(String lscommentFatherId) {
		this.lscommentFatherId = lscommentFatherId;
	}
	public String getLscommentFatherMemberId() {
		return lscommentFatherMemberId;
	}
	public void setLscommentFatherMemberId(String lscommentFatherMemberId) {
		this.lscommentFatherMemberId = lscommentFatherMemberId;
	}
	public String getMemberName1() {
		return memberName1;
	}
	public void setMemberName1(String memberName1) {
		this.memberName1 = memberName1;
	}
	public String getMemberName2() {
		return memberName2;
	}
	public void setMemberName2(String memberName2) {
		this.memberName2 = memberName2;
	}
	public String getLscommentDateFormat() {
		return lscommentDateFormat;
	}
	public void setLscommentDateFormat(String lscommentDateFormat) {
		this.lscommentDateFormat = lscommentDateFormat;
	}
	
}
