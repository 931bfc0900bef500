/*
 * Plain holder of seven string fields with one getter and one setter each and no validation, so
 * every field stays null until set and any string, including an empty one, is accepted.
 */
package com.ixvetor.libs.httprequest.entities;

public class Collect {
    private String datetime;
    /**
     * Stored exactly as given; nothing here checks that it is a well-formed URL.
     */
    private String detailUrl;
    private String memberId;
    private String membermarkBusId;
    private String membermarkId;
    private String membermarkInfoType;
    private String membermarkTitle;
    
    
	/**
	 * The date-time is a raw string, so ordering or comparing two values needs parsing by the
	 * caller.
	 */
	public String getDatetime() {
		return datetime;
	}
	public String getDetailUrl() {
		return detailUrl;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getMembermarkBusId() {
		return membermarkBusId;
	}
	public String getMembermarkId() {
		return membermarkId;
	}
	public String getMembermarkInfoType() {
		return membermarkInfoType;
	}
	public String getMembermarkTitle() {
		return membermarkTitle;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMembermarkBusId(String membermarkBusId) {
		this.membermarkBusId = membermarkBusId;
	}
	public void setMembermarkId(String membermarkId) {
		this.membermarkId = membermarkId;
	}
	public void setMembermarkInfoType(String membermarkInfoType) {
		this.membermarkInfoType = membermarkInfoType;
	}
	public void setMembermarkTitle(String membermarkTitle) {
		this.membermarkTitle = membermarkTitle;
	}
    
    
	
}
