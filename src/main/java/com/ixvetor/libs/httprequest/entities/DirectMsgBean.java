/*
 * Serializable holder of ten string fields about a member and a message, each with a getter and
 * setter and no logic.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class DirectMsgBean implements Serializable{
    private String memberId;
    /**
     * The input time is a raw string with no parsing here.
     */
    private String inputTime;
    private String memberPetName;
    /**
     * Flags such as isFriend, followState and isRead are strings, not booleans, so callers compare
     * their text, and a null means the value was never set.
     */
    private String isFriend;
    private String followState;
    private String isRead;
    /**
     * The last message id is text; ordering by it as a string differs from numeric order when
     * lengths differ, for example "10" sorts before "9".
     */
    private String lastMessageId;
    private String content;
    /**
     * Image fields hold whatever string was set; nothing checks that they are URLs.
     */
    private String memberBigImg;
    private String memberRankImage;
	public String getContent() {
		return content;
	}
	public String getFollowState() {
		return followState;
	}
	public String getInputTime() {
		return inputTime;
	}
	public String getIsFriend() {
		return isFriend;
	}
	public String getIsRead() {
		return isRead;
	}
	public String getLastMessageId() {
		return lastMessageId;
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
	public void setContent(String content) {
		this.content = content;
	}
	public void setFollowState(String followState) {
		this.followState = followState;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public void setIsFriend(String isFriend) {
		this.isFriend = isFriend;
	}
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public void setLastMessageId(String lastMessageId) {
		this.lastMessageId = lastMessageId;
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
    
    
}
