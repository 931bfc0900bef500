/*
 * Serializable holder of nine private message fields, with a pinned serialVersionUID so
 * recompiling or adding fields does not change the identifier the stream is checked against.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class CmModel implements Serializable{
	
	
	private static final long serialVersionUID = -7719902373591398715L;
	private String messageId;
	private String title;
	private String content;
	private String senderId;
	private String receiverId;
	private String inputTime;
	private String time_stamp;
	private String talkId;
	private int isRead;
}
