/*
 * Serializable chat message record with message, conversation, sender and receiver ids, text
 * content, names, a timestamp and two status codes, all held as Strings except the image list. The
 * nested ImgUrlConverter lets that list be stored in a single text column: it writes the list as a
 * fastjson JSON array string and parses it back when reading, passing null through unchanged in
 * both directions.
 */
package com.lib.greendao.entitys;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ChatEntity implements Serializable{

	/**
	 * A fixed serialVersionUID keeps instances serialized earlier readable after compatible field
	 * changes. Changing this value makes them fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3794351691227926779L;
	private String messageId;
	private String talkId;
	private String title;
	private String content;
	private String senderId;
	private String receiverId;
	private String inputTime;
	/**
	 * Held by reference: the constructor and setImgUrl store the caller's list and getImgUrl
	 * returns that same list, so edits to it by the caller show up in this entity.
	 */
	private List<String> imgUrl;
	private String count;
	private String senderName;
	private String headImg;
	private String time_stamp;
	private String isBeBlackListed;//是否被拉黑：1-正常，2-从receiver拉黑，3-从sender拉黑
	private String status;//1-会话中，2-已关闭，3-未发起会话,4-已拉黑

	public ChatEntity(){
		super();
	}
	
	/**
	 * Arguments follow field order. All of them except imgUrl are Strings, so swapped arguments
	 * compile without error.
	 */
	public ChatEntity(String messageId, String talkId, String title,
			String content, String senderId, String receiverId,
			String inputTime, List<String> imgUrl, String count,
			String senderName, String headImg, String time_stamp,
			String isBeBlackListed, String status) {
		super();
		this.messageId = messageId;
		this.talkId = talkId;
		this.title = title;
		this.content = content;
		this.senderId = senderId;
		this.receiverId = receiverId;
		this.inputTime = inputTime;
		this.imgUrl = imgUrl;
		this.count = count;
		this.senderName = senderName;
		this.headImg = headImg;
		this.time_stamp = time_stamp;
		this.isBeBlackListed = isBeBlackListed;
		this.status = status;
	}

	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public String getTalkId() {
		return talkId;
	}
	public void setTalkId(String talkId) {
		this.talkId = talkId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSenderId() {
		return senderId;
	}
	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}
	public String getReceiverId() {
		return receiverId;
	}
	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	
	public List<String> getImgUrl() {
		return imgUrl;
	}




	public void setImgUrl(List<String> imgUrl) {
		this.imgUrl = imgUrl;
	}




	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getSenderName() {
		return senderName;
	}
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
	public String getHeadImg() {
		return headImg;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public String getTime_stamp() {
		return time_stamp;
	}
	public void setTime_stamp(String time_stamp) {
		this.time_stamp = time_stamp;
	}
	
	public String getIsBeBlackListed() {
		return isBeBlackListed;
	}

	public void setIsBeBlackListed(String isBeBlackListed) {
		this.isBeBlackListed = isBeBlackListed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Stores the image list of a message as one JSON text column.
	 */
	public static class ImgUrlConverter implements PropertyConverter<List<String>, String> {
		/**
		 * Reading a stored column: null stays null, and any other text is parsed as a JSON array
		 * of strings. For example, ["a.jpg","b.jpg"] becomes a two-element list, while text that
		 * is not a JSON array makes fastjson throw.
		 */
		@Override
		public List<String> convertToEntityProperty(String databaseValue) {
			if (databaseValue == null) {
				return null;
			}
			return JSON.parseArray(databaseValue, String.class);
		}

		@Override
		public String convertToDatabaseValue(List<String> entityProperty) {
			// A null list is stored as SQL NULL, while an empty list is written as the text [] and
			// reads back as an empty list, so the two cases stay distinct.
			if (entityProperty == null) {
				return null;
			}
			return JSON.toJSONString(entityProperty);
		}
	}
}
