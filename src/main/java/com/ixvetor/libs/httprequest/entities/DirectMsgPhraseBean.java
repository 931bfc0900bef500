/*
 * Serializable pairing of a template id and its message text, both strings that start null, with a
 * getter and setter each.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class DirectMsgPhraseBean implements Serializable{
	
	private String friendMessageTemplateId;
	private String message;
	public String getFriendMessageTemplateId() {
		return friendMessageTemplateId;
	}
	public String getMessage() {
		return message;
	}
	public void setFriendMessageTemplateId(String friendMessageTemplateId) {
		this.friendMessageTemplateId = friendMessageTemplateId;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	
}
