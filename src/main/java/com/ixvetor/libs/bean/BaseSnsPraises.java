/*
 * Holds one praise entry in a serializable record: a praise id, the praising member's id, two
 * image strings and a name. Every field is public and also has a plain getter and setter, so both
 * routes read and write the same value, and all fields start as null.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

public class BaseSnsPraises implements Serializable{
	public String praiseId;
	public String praiseMemberId;
	public String memberBigImg;
	public String memberSmallImg;
	public String memberName;
	public String getPraiseId() {
		return praiseId;
	}
	public void setPraiseId(String praiseId) {
		this.praiseId = praiseId;
	}
	public String getPraiseMemberId() {
		return praiseMemberId;
	}
	public void setPraiseMemberId(String praiseMemberId) {
		this.praiseMemberId = praiseMemberId;
	}
	public String getMemberBigImg() {
		return memberBigImg;
	}
	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}
	public String getMemberSmallImg() {
		return memberSmallImg;
	}
	public void setMemberSmallImg(String memberSmallImg) {
		this.memberSmallImg = memberSmallImg;
	}
	public String getMemberName() {
		return memberName;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
}
