/*
 * Wraps a single String, isShowMachineLogin, which stays null until set and is never interpreted
 * here.
 */
package com.ixvetor.libs.httprequest.entities;

public class IsShowMachineLoginBean {
	private String isShowMachineLogin;

	public String getIsShowMachineLogin() {
		return isShowMachineLogin;
	}

	public void setIsShowMachineLogin(String isShowMachineLogin) {
		this.isShowMachineLogin = isShowMachineLogin;
	}

}
