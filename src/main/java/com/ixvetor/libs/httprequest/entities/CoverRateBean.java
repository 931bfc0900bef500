/*
 * Holds two float rates, three int limits on images and video, and two strings, each with a getter
 * and setter and no range checks, so negative or zero limits are stored as given.
 */
package com.ixvetor.libs.httprequest.entities;

public class CoverRateBean {
	
	/**
	 * Floats default to 0.0 and ints to 0 when the setters are never called, which reads the same
	 * as an explicit zero.
	 */
	private float oneImageRate;
	private float threeImageRate;
	/**
	 * These limits are only stored; any check against them has to happen in callers.
	 */
	private int maxImgNum;
	private int maxVideoNum;
	private int maxVideoSecond;
	private String rewardAgreementUrl;
	private String topName;
	
	
	public int getMaxImgNum() {
		return maxImgNum;
	}
	public int getMaxVideoNum() {
		return maxVideoNum;
	}
	public int getMaxVideoSecond() {
		return maxVideoSecond;
	}
	public float getOneImageRate() {
		return oneImageRate;
	}
	public String getRewardAgreementUrl() {
		return rewardAgreementUrl;
	}
	public float getThreeImageRate() {
		return threeImageRate;
	}
	public String getTopName() {
		return topName;
	}
	public void setMaxImgNum(int maxImgNum) {
		this.maxImgNum = maxImgNum;
	}
	public void setMaxVideoNum(int maxVideoNum) {
		this.maxVideoNum = maxVideoNum;
	}
	public void setMaxVideoSecond(int maxVideoSecond) {
		this.maxVideoSecond = maxVideoSecond;
	}
	public void setOneImageRate(float oneImageRate) {
		this.oneImageRate = oneImageRate;
	}
	public void setRewardAgreementUrl(String rewardAgreementUrl) {
		this.rewardAgreementUrl = rewardAgreementUrl;
	}
	public void setThreeImageRate(float threeImageRate) {
		this.threeImageRate = threeImageRate;
	}
	public void setTopName(String topName) {
		this.topName = topName;
	}
	
	
	
}
