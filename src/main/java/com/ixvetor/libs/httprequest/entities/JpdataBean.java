/*
 * Holds five String fields and one long counter, each with a plain getter and setter; the Strings
 * stay null until set.
 */
package com.ixvetor.libs.httprequest.entities;

public class JpdataBean {
	private String headImg;
	private String pushId;
	private String senderId;
	private String senderName;
	/**
	 * Declared long rather than int, so counts beyond Integer.MAX_VALUE fit. It defaults to 0 and
	 * is never decremented or checked here.
	 */
	private long unreadCommentCount;
	private String url;

	public String getHeadImg() {
		return headImg;
	}

	public String getPushId() {
		return pushId;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getSenderName() {
		return senderName;
	}

	public long getUnreadCommentCount() {
		return unreadCommentCount;
	}

	public String getUrl() {
		return url;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setUnreadCommentCount(long unreadCommentCount) {
		this.unreadCommentCount = unreadCommentCount;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
