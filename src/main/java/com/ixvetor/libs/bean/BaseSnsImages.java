/*
 * Serializable holder for one image: an id, three image strings, and a local flag defaulting to
 * false.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

public class BaseSnsImages implements Serializable{
	public String lifeshareimgId;
	public String lifeshareimgBigImg;
	public String lifeshareimgSmallImg;
	public String lifeshareimgSquareImg;
	public boolean isLocal = false;
}
