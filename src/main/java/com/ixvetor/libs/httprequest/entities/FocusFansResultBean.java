/*
 * Serializable holder of a single follow-state string, read and replaced only through its getter
 * and setter.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class FocusFansResultBean implements Serializable {
	 private String followState;

	public String getFollowState() {
		return followState;
	}

	public void setFollowState(String followState) {
		this.followState = followState;
	}
	 
	 
}
