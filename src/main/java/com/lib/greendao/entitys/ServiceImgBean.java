/*
 * Holds the two image URLs of one service picture, a large version and a square version, as a
 * serializable bean.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

public class ServiceImgBean implements Serializable {
	private String bigImg;
	private String squareImg;

	public String getBigImg() {
		return bigImg;
	}

	public String getSquareImg() {
		return squareImg;
	}

	public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

	public void setSquareImg(String squareImg) {
		this.squareImg = squareImg;
	}
}
