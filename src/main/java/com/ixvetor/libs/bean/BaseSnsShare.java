package com.ixvetor.libs.bean;

import java.io.Serializable;

/**
 * Serializable like the other beans here, so a NewBaseSns holding shares can be serialized.
 */
public class BaseSnsShare implements Serializable{
	public String lifeshareIsUrl;
	public String lifeshareUrlImg;
	public String lifeshareUrlTitle;
	public String lifeshareFromUrl;
}
