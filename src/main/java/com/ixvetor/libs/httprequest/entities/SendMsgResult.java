/*
 * Holds one message record: sender and receiver ids, receiver display details, title, content,
 * status values and an image list, all set and read without checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class SendMsgResult implements Serializable {
    /**
     * A fixed serialVersionUID keeps the class id in serialized streams the same when fields are
     * added or removed, so older streams are not rejected for an id mismatch.
     */
    private static final long serialVersionUID = -2130970765319196972L;

    private String content;
    private String inputTime;
    /**
     * Flag-like values such as this one and status are text, not booleans; callers compare string
     * values and must handle null when the field was never set.
     */
    private String isBeBlackListed;
    private String messageId;
    private String receiverHeadImg;
    private String receiverId;
    private String receiverName;
    private String senderId;
    private String status;
    /**
     * The underscore name is mirrored in getTime_stamp and setTime_stamp; renaming the field alone
     * leaves those accessor names unchanged.
     */
    private String time_stamp;
    private String title;
    /**
     * imgList is stored and returned as the same list object, with no copy, so changes through one
     * reference show through the other.
     */
    private List<String> imgList;

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getIsBeBlackListed() {
        return isBeBlackListed;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getReceiverHeadImg() {
        return receiverHeadImg;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsBeBlackListed(String isBeBlackListed) {
        this.isBeBlackListed = isBeBlackListed;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReceiverHeadImg(String receiverHeadImg) {
        this.receiverHeadImg = receiverHeadImg;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
