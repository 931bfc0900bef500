/*
 * Describes one comment entry tied to a lifeshare item. It holds the commenter's id, name and
 * images, the reply target, display text, input time and last clear date, and the parent item's
 * id, content, image and type. It also carries an int isCanDelete and a boolean isDescOptv flag.
 * All accessors are pass-throughs: no field is computed from another, and strings stay null until
 * set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Java serialization computes this class's version id from its fields and methods, so changing
 * them makes previously serialized comments unreadable.
 */
public class SnsComment implements Serializable {
    private String classType;
    private String commentId;
    private String headImage;
    private String inputTime;
    /**
     * The explicit false matches Java's default, so a new object reports false from isDescOptv
     * until setDescOptv is called.
     */
    private boolean isDescOptv = false;
    /**
     * An int rather than a boolean: it reads 0 when unset, and this class gives no meaning to any
     * value, so callers decide which numbers allow deletion.
     */
    private int isCanDelete;
    private String lastClearDate;
    private String lifeshareContent;
    private String lifeshareId;
    private String lifeshareImg;
    private String lifeshareType;
    private String memberId;
    private String memberName;
    private String memberRankImage;
    private String msgId;
    private String replyName;
    private String showContent;

    public String getClassType() {
        return this.classType;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getInputTime() {
        return this.inputTime;
    }

    public int getIsCanDelete() {
        return this.isCanDelete;
    }

    public String getLastClearDate() {
        return this.lastClearDate;
    }

    public String getLifeshareContent() {
        return this.lifeshareContent;
    }

    public String getLifeshareId() {
        return this.lifeshareId;
    }

    public String getLifeshareImg() {
        return this.lifeshareImg;
    }

    public String getLifeshareType() {
        return this.lifeshareType;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getMemberRankImage() {
        return this.memberRankImage;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getReplyName() {
        return this.replyName;
    }

    public String getShowContent() {
        return this.showContent;
    }

    /**
     * Named without the field's is prefix, so bean-style tools see the property as descOptv rather
     * than isDescOptv; the setter matches that shorter name.
     */
    public boolean isDescOptv() {
        return this.isDescOptv;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setDescOptv(boolean isDescOptv) {
        this.isDescOptv = isDescOptv;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsCanDelete(int isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
    }

    public void setLifeshareContent(String lifeshareContent) {
        this.lifeshareContent = lifeshareContent;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setLifeshareImg(String lifeshareImg) {
        this.lifeshareImg = lifeshareImg;
    }

    public void setLifeshareType(String lifeshareType) {
        this.lifeshareType = lifeshareType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }
}
