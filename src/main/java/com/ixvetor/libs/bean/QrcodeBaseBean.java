/*
 * Mutable holder for two string ids, an int action tag and an invite code string; fields start
 * null or zero and getters return what the setters last stored.
 */
package com.ixvetor.libs.bean;

public class QrcodeBaseBean {
	private String mobAccount;

	private String bizorgId;

	private int actionTag;
	
	private String inviteQrCode;

	public int getActionTag() {
		return actionTag;
	}

	public String getBizorgId() {
		return bizorgId;
	}

	public String getInviteQrCode() {
		return inviteQrCode;
	}

	public String getMobAccount() {
		return mobAccount;
	}

	public void setActionTag(int actionTag) {
		this.actionTag = actionTag;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	/**
	 * Stores the qrcode argument in inviteQrCode, so the setter's parameter name differs from the
	 * field's.
	 */
	public void setInviteQrCode(String qrcode) {
		this.inviteQrCode = qrcode;
	}

	public void setMobAccount(String mobAccount) {
		this.mobAccount = mobAccount;
	}

}
