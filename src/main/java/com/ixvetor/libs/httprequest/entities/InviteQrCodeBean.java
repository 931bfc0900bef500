/*
 * Holds five String fields for an invite QR code and the bizorg it belongs to, each with a plain
 * getter and setter. Nothing ties inviteQrCode to qrCodeUrl, so callers must set both when both
 * are needed.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class InviteQrCodeBean implements Serializable {
	private String bizorgId;
	private String bizorgLogo;
	private String bizorgName;
	private String inviteQrCode;
	private String qrCodeUrl;

	public String getBizorgId() {
		return bizorgId;
	}

	public String getBizorgLogo() {
		return bizorgLogo;
	}

	public String getBizorgName() {
		return bizorgName;
	}

	public String getInviteQrCode() {
		return inviteQrCode;
	}

	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setBizorgLogo(String bizorgLogo) {
		this.bizorgLogo = bizorgLogo;
	}

	public void setBizorgName(String bizorgName) {
		this.bizorgName = bizorgName;
	}

	public void setInviteQrCode(String inviteQrCode) {
		this.inviteQrCode = inviteQrCode;
	}

	public void setQrCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

}
