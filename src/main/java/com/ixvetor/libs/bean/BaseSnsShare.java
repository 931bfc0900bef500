package com.ixvetor.libs.bean;

/**
 * Unlike the other beans here, this one does not implement Serializable.
 */
public class BaseSnsShare {
	public String lifeshareIsUrl;
	public String lifeshareUrlImg;
	public String lifeshareUrlTitle;
	public String lifeshareFromUrl;
}
