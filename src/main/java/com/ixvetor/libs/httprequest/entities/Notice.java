/*
 * Holds one notice record as eight independently settable fields, each behind a getter and setter
 * pair. There is no logic, validation or derived value, and nothing in the class ties one field to
 * another.
 */
package com.ixvetor.libs.httprequest.entities;

public class Notice {

    private String inputTime;
    private String senderId;
    private String applyId;
    /**
     * isAgree is a primitive int, so it reads 0 until it is set, while every String field reads
     * null; a caller cannot tell an unset value from an explicit 0.
     */
    private int isAgree;
    private String headImg;
    private String friendName;
    private String time_stamp;
    private String message;

    public String getApplyId() {
        return applyId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInputTime() {
        return inputTime;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
