/*
 * Serializable value object for one activity item: title, image, address and date text, an ended
 * flag, button text, a display type and a price, all exposed as plain get/set pairs with no
 * validation.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and data serialized before the change can then no longer be read back.
 */
public class ActivieVoucher implements Serializable {
	private String title;
	private String activityImg;
	private String address;
	private String activityDate;
	private boolean isEnd;// true为已结束 false为 进行中
	private String btnValue;
	private String showType; // 1 为免费 2为参与费用
	private String showPrice;

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getShowPrice() {
		return showPrice;
	}

	public void setShowPrice(String showPrice) {
		this.showPrice = showPrice;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getActivityImg() {
		return activityImg;
	}

	public void setActivityImg(String activityImg) {
		this.activityImg = activityImg;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getActivityDate() {
		return activityDate;
	}

	public void setActivityDate(String activityDate) {
		this.activityDate = activityDate;
	}

	public boolean isEnd() {
		return isEnd;
	}

	public void setEnd(boolean isEnd) {
		this.isEnd = isEnd;
	}

	public String getBtnValue() {
		return btnValue;
	}

	public void setBtnValue(String btnValue) {
		this.btnValue = btnValue;
	}

}
