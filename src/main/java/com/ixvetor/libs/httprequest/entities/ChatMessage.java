/*
 * Mutable holder for a chat message's text fields, receiver id, template id and list of image
 * strings. Getters and setters only pass references through and do no validation or trimming.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class ChatMessage {

    private String chatPwd;
    private String content;
    private String friendMessageTemplateId;
    /**
     * Kept as the caller's list reference. An empty list and null are stored as given and stay
     * distinct.
     */
    private List<String> imgList;
    private String receiverId;
    private String title;

    public String getChatPwd() {
        return chatPwd;
    }

    public String getContent() {
        return content;
    }

    public String getFriendMessageTemplateId() {
        return friendMessageTemplateId;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getTitle() {
        return title;
    }

    public void setChatPwd(String chatPwd) {
        this.chatPwd = chatPwd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFriendMessageTemplateId(String friendMessageTemplateId) {
        this.friendMessageTemplateId = friendMessageTemplateId;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
