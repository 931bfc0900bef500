/*
 * A plain data holder with a no-argument constructor, one taking every field in declaration order,
 * and a getter and setter for each field; nothing is checked, converted or derived. Every value is
 * a String except count, which is an int. A one-line change to a field therefore means changing
 * the full constructor and its accessor pair to match.
 */
package com.lib.greendao.entitys;

/**
 * One row of the chat list: the last message of a talk with a friend, keyed by the talk id.
 */
public class ConversationEntity {

    /**
     * The accessors keep this exact spelling, getTaklId and setTaklId, so callers must use it as
     * it stands.
     */
    private String taklId;
    private String messageId;
    private String content;
    private String senderId;
    private String receiverId;
    /**
     * Held as text, exactly as given; this class neither parses nor compares it.
     */
    private String inputTime;
    /**
     * A primitive, so it is never null and reads 0 until it is set.
     */
    private int count;
    private String senderName;
    private String headImg;
    private String time_stamp;

    /**
     * Leaves every String field null and count at 0, for code that builds an empty instance and
     * fills it through the setters.
     */
    public ConversationEntity() {
    }

    /**
     * Nine of the ten parameters are Strings, so passing two of them in swapped order still
     * compiles; the order must follow the field list above.
     */
    public ConversationEntity(String taklId, String messageId, String content, String senderId, String receiverId, String inputTime, int count, String senderName, String headImg, String time_stamp) {
        this.taklId = taklId;
        this.messageId = messageId;
        this.content = content;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.inputTime = inputTime;
        this.count = count;
        this.senderName = senderName;
        this.headImg = headImg;
        this.time_stamp = time_stamp;
    }

    public String getTaklId() {
        return taklId;
    }

    public void setTaklId(String taklId) {
        this.taklId = taklId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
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

    /**
     * The accessor keeps the underscore of the field name time_stamp.
     */
    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

}
