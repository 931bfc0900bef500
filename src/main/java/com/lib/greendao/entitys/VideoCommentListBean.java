/*
 * Holds a flat set of text fields, one int count and a nested reply holder, each read and written
 * only through a paired getter and setter with no validation or conversion. The nested ReplyBean
 * carries its own count and a list of ReplayListBean elements. The outer object is reached only
 * through getReply.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized copies fail to read back with
 * InvalidClassException.
 */
public class VideoCommentListBean implements Serializable {

    private String commentId;
    private String inputTime;
    private String commentContent;
    private String inputTimeFormat;
    private String memberId;
    private String memberSmallImg;
    private String memberPetName;
    /**
     * voteNum is kept as a String. Nothing here converts it, so a caller that needs a number must
     * parse it and cope with null or non-numeric text.
     */
    private String voteNum;
    /**
     * isVote, haveReply, isSea and isV are raw text rather than booleans. No value is checked or
     * normalised, so any comparison depends on exactly what was stored.
     */
    private String isVote;
    /**
     * This int defaults to 0 and is separate from ReplyBean's own replyCount. Setting one never
     * changes the other.
     */
    private int replyCount;
    private String haveReply;
    /**
     * Stays null until setReply is called. Because it is not transient, it is serialized along
     * with this object.
     */
    private ReplyBean reply;
    private String nation;
    private String isSea;
    private String locationText;
    private String province;
    private String memberRank;
    private String memberRankImage;
    private String isV;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getInputTimeFormat() {
        return inputTimeFormat;
    }

    public void setInputTimeFormat(String inputTimeFormat) {
        this.inputTimeFormat = inputTimeFormat;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberSmallImg() {
        return memberSmallImg;
    }

    public void setMemberSmallImg(String memberSmallImg) {
        this.memberSmallImg = memberSmallImg;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(String voteNum) {
        this.voteNum = voteNum;
    }

    public String getIsVote() {
        return isVote;
    }

    public void setIsVote(String isVote) {
        this.isVote = isVote;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getHaveReply() {
        return haveReply;
    }

    public void setHaveReply(String haveReply) {
        this.haveReply = haveReply;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIsSea() {
        return isSea;
    }

    public void setIsSea(String isSea) {
        this.isSea = isSea;
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMemberRank() {
        return memberRank;
    }

    public void setMemberRank(String memberRank) {
        this.memberRank = memberRank;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public String getIsV() {
        return isV;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    /**
     * Being static, it holds no reference to an enclosing instance, so it can be built and
     * serialized on its own.
     */
    public static class ReplyBean implements Serializable{

        private int replyCount;
        private List<ReplayListBean> list;

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean. It is null until setList is called.
         */
        public List<ReplayListBean> getList() {
            return list;
        }

        /**
         * Stores the reference as given. For serialization to succeed, the list and each of its
         * elements must be Serializable, otherwise writing throws NotSerializableException.
         */
        public void setList(List<ReplayListBean> list) {
            this.list = list;
        }

    }
}
