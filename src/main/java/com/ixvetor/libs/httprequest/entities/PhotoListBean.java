/*
 * Carries one life photo record as plain strings with getters and setters, including its review
 * state and the reason given when a photo is refused.
 */
package com.ixvetor.libs.httprequest.entities;

public class PhotoListBean {

	private String datetime;//时间
	private String img;
	private String livephotoId;//生活照片id
	/**
	 * Kept as text, so compare with "2" or "-1" as strings; any other value is stored unchanged.
	 */
	private String livephotoState;//审核的状态 2通过  -1不通过
	private String refusalReason;//不通过的理由
	private String sketchImg;

	public String getDatetime() {
		return datetime;
	}

	public String getImg() {
		return img;
	}

	public String getLivephotoId() {
		return livephotoId;
	}

	public String getLivephotoState() {
		return livephotoState;
	}

	public String getRefusalReason() {
		return refusalReason;
	}

	public String getSketchImg() {
		return sketchImg;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLivephotoId(String livephotoId) {
		this.livephotoId = livephotoId;
	}

	public void setLivephotoState(String livephotoState) {
		this.livephotoState = livephotoState;
	}

	public void setRefusalReason(String refusalReason) {
		this.refusalReason = refusalReason;
	}

	public void setSketchImg(String sketchImg) {
		this.sketchImg = sketchImg;
	}
}
