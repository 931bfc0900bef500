/*
 * Plain holder of two image URLs, a tag, an int state and a watermark flag, with one getter and
 * setter each.
 */
package com.ixvetor.libs.httprequest.entities;

public class CoverImagBean {
	
	private String imgUrl;
	private String firstUrl;
	private String tag;
	/**
	 * Defaults to 0 when setState is never called.
	 */
	private int state;
	private boolean waterMark;
	
	
	public String getFirstUrl() {
		return firstUrl;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public int getState() {
		return state;
	}
	public String getTag() {
		return tag;
	}
	/**
	 * This boolean getter uses the is prefix, so bean tools see the property as waterMark; it
	 * reads false until set.
	 */
	public boolean isWaterMark() {
		return waterMark;
	}
	public void setFirstUrl(String firstUrl) {
		this.firstUrl = firstUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setWaterMark(boolean waterMark) {
		this.waterMark = waterMark;
	}
    
	
	
}
