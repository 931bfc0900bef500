/*
 * Describes one entry tied to a lifeShare item: who made it, their head image, when, the reply
 * target, display text, source type, and the parent item's content and image. Plain getters and
 * setters move each value in and out unchanged, and no field is derived from another.
 */
package com.ixvetor.libs.httprequest.entities;

public class SnsVote {
    private String headImage;
    private String inputTime;
    /**
     * Plain int, so an unset value reads as 0 and nothing here limits its range; callers interpret
     * the number.
     */
    private int isCanDelete;
    private String lastClearDate;
    /**
     * Spelled lifeShareId with a capital S, while lifeshareContent and lifeshareImg use a
     * lower-case s. The accessors follow each field name exactly, so any name-based mapping must
     * keep each spelling as it is.
     */
    private String lifeShareId;
    /**
     * Independent of lifeShareId; the class never links the two strings, so callers fill both.
     */
    private String lifeSharePraiseMsgId;
    private String lifeshareContent;
    private String lifeshareImg;
    private String memberId;
    private String memberName;
    private String replyName;
    private String showContent;
    /**
     * Raw text with no checked values; any branching on it happens outside this class.
     */
    private String sourceType;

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

    public String getLifeShareId() {
        return this.lifeShareId;
    }

    public String getLifeSharePraiseMsgId() {
        return this.lifeSharePraiseMsgId;
    }

    public String getLifeshareContent() {
        return this.lifeshareContent;
    }

    public String getLifeshareImg() {
        return this.lifeshareImg;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getReplyName() {
        return this.replyName;
    }

    public String getShowContent() {
        return this.showContent;
    }

    public String getSourceType() {
        return this.sourceType;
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

    public void setLifeShareId(String lifeShareId) {
        this.lifeShareId = lifeShareId;
    }

    public void setLifeSharePraiseMsgId(String lifeSharePraiseMsgId) {
        this.lifeSharePraiseMsgId = lifeSharePraiseMsgId;
    }

    public void setLifeshareContent(String lifeshareContent) {
        this.lifeshareContent = lifeshareContent;
    }

    public void setLifeshareImg(String lifeshareImg) {
        this.lifeshareImg = lifeshareImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
