/*
 * Serializable holder of an image URL, an item id, text and an order code, built either empty or
 * from an image URL and text.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class CustomInfoItemList implements Serializable{
	
	private String imgUrl;
	private String customInfoItemId;
	private String text;
	/**
	 * The order code is a string, so sorting by it compares text: "10" sorts before "9".
	 */
	private String orderCode;
	/**
	 * Sets only imgUrl and text; customInfoItemId and orderCode stay null until their setters run.
	 */
	public CustomInfoItemList(String imgUrl, String text) {
		super();
		this.imgUrl = imgUrl;
		this.text = text;
	}
	
	public String getCustomInfoItemId() {
		return customInfoItemId;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public String getText() {
		return text;
	}
	public void setCustomInfoItemId(String customInfoItemId) {
		this.customInfoItemId = customInfoItemId;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setText(String text) {
		this.text = text;
	}
	public CustomInfoItemList() {
	}
	
	
}
