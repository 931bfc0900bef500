/*
 * Holds one news message entry: the comment and class types, and the news item it points to (id,
 * title, image, url). It also holds the sending member's id, name, rank image and head image, the
 * message text, times, a deletable flag and a local isDescOptv flag. Every value except isDescOptv
 * is a raw string with no checks. It does not implement Serializable, so it cannot be
 * Java-serialized as it stands.
 */
package com.ixvetor.libs.httprequest.entities;

public class NewsMsgEntity {
    private String commentType;
    /**
     * Kept as text; nothing here parses it or compares it as a date.
     */
    private String lastClearDate;
    private String replyName;
    private String classType;
    private String infoCentreId;// 新闻id
    private String infoImage;
    private String infoTitle;
    private String infoUrl;
    /**
     * Also a raw string, so ordering messages by time needs parsing by the caller.
     */
    private String inputTime;
    /**
     * Deletable flag stored as a string, so callers compare its text rather than test a boolean.
     * It is null until set.
     */
    private String isCanDelete;
    /**
     * The only field with an explicit default: false for each new instance until setDescOptv runs.
     */
    private boolean isDescOptv = false;
    private String memberId;
    private String memberName;
    private String memberRankImage;
    private String msgContent;
    private String tagId;
    private String headImage;

    public String getClassType() {
        return classType;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getIsCanDelete() {
        return isCanDelete;
    }

    public String getLastClearDate() {
        return lastClearDate;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getTagId() {
        return tagId;
    }

    /**
     * The accessor pair isDescOptv and setDescOptv follows JavaBeans boolean naming, so bean
     * tooling names the property descOptv rather than isDescOptv.
     */
    public boolean isDescOptv() {
        return isDescOptv;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    /**
     * Writes the field directly; no other field changes with it.
     */
    public void setDescOptv(boolean descOptv) {
        isDescOptv = descOptv;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsCanDelete(String isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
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

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
