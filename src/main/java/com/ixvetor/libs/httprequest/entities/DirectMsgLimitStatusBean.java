/*
 * Serializable holder of a single string limit flag, null until setIsLimit runs.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class DirectMsgLimitStatusBean implements Serializable{
    private String isLimit;
	public String getIsLimit() {
		return isLimit;
	}
	
	public void setIsLimit(String isLimit) {
		this.isLimit = isLimit;
	}
}
