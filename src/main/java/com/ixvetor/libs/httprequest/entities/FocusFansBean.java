/*
 * Serializable holder of ten string fields about a member and a follow link, with a getter and
 * setter each and no logic.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class FocusFansBean implements Serializable {
	/**
	 * Two separate id strings, topHrttId and topHrttFollowId, are kept; nothing here links or
	 * checks them against each other.
	 */
	private String topHrttId;
	private String introduction;
	private String memberId;
	private String memberPetName;
	private String topHrttFollowId;
	/**
	 * The follow state is text, not an enum or int, so callers compare strings, and a null means
	 * it was never set.
	 */
	private String followState;
	private String memberRankImage;
	/**
	 * Image fields hold whatever string was set, with no URL check.
	 */
	private String memberBigImg;
	/**
	 * isV and isRead are string flags; their getters keep the is prefix after get, so bean tools
	 * see properties named isV and isRead.
	 */
	private String isV;
	private String isRead;
	public String getFollowState() {
		return followState;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getIsRead() {
		return isRead;
	}
	public String getIsV() {
		return isV;
	}
	public String getMemberBigImg() {
		return memberBigImg;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getMemberPetName() {
		return memberPetName;
	}
	public String getMemberRankImage() {
		return memberRankImage;
	}
	public String getTopHrttFollowId() {
		return topHrttFollowId;
	}
	public String getTopHrttId() {
		return topHrttId;
	}
	public void setFollowState(String followState) {
		this.followState = followState;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public void setIsV(String isV) {
		this.isV = isV;
	}
	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberPetName(String memberPetName) {
		this.memberPetName = memberPetName;
	}
	public void setMemberRankImage(String memberRankImage) {
		this.memberRankImage = memberRankImage;
	}
	public void setTopHrttFollowId(String topHrttFollowId) {
		this.topHrttFollowId = topHrttFollowId;
	}
	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}
	
	
}
