/*
 * Serializable holder for two ids, a title, a background image, a click flag and a count string;
 * serializing it writes all six private fields since none is transient.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

public class Tags implements Serializable{

	private String lifeshareId;
	
	private String lstTitle;
	
	private String backgroundImage;
	
	private String lstId;
	
	/**
	 * Starts false and is read through isClick and written through setClick, the naming pair bean
	 * tools expect for a boolean.
	 */
	private boolean isClick;
	
	/**
	 * The count is kept as text, so any numeric use must parse it and handle null.
	 */
	private String count;

	public String getBackgroundImage() {
		return backgroundImage;
	}



	public String getCount() {
		return count;
	}

	

	public String getLifeshareId() {
		return lifeshareId;
	}

	public String getLstId() {
		return lstId;
	}

	public String getLstTitle() {
		return lstTitle;
	}



	public boolean isClick() {
		return isClick;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}

	public void setCount(String count) {
		this.count = count;
	}

	


	public void setLifeshareId(String lifeshareId) {
		this.lifeshareId = lifeshareId;
	}

	public void setLstId(String lstId) {
		this.lstId = lstId;
	}

	public void setLstTitle(String lstTitle) {
		this.lstTitle = lstTitle;
	}


	

	
}
