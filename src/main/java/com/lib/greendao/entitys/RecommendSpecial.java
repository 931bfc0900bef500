/*
 * Holds one recommended special topic (id, title, image URL, link and area id) as a serializable
 * bean with only getters and setters.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

public class RecommendSpecial implements Serializable {

	/**
	 * A fixed UID keeps previously serialized instances readable; changing it makes them fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long	serialVersionUID = 2730721841182881695L;
	private String				areaId;	// 地区Id
	private String				imgUrl;	// 专题图片地址
	private String				symposiumId;	// 专题ID
	private String				symposiumTitle;	// 专题标题
	private String				symposiumUrl;	// 专题链接
	
	
	public String getAreaId() {
		return areaId;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getSymposiumId() {
		return symposiumId;
	}
	public String getSymposiumTitle() {
		return symposiumTitle;
	}
	public String getSymposiumUrl() {
		return symposiumUrl;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setSymposiumId(String symposiumId) {
		this.symposiumId = symposiumId;
	}
	public void setSymposiumTitle(String symposiumTitle) {
		this.symposiumTitle = symposiumTitle;
	}
	public void setSymposiumUrl(String symposiumUrl) {
		this.symposiumUrl = symposiumUrl;
	}
	
	

}
