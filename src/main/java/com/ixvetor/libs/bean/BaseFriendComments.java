/*
 * Serializable model of a top-level comment that nests its replies as SubCommentsBean entries. The
 * outer object carries the comment's own ids, text, dates, praise state and count, and author name
 * and images, plus a reply count kept beside the reply list. Nothing ties subCommentsCount to
 * subComments.size(), so each is read as it was set. SubCommentsBean is also Serializable, so a
 * comment and its replies serialize together as long as the list implementation does too. Every
 * accessor is a plain read or write with no copying or validation.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;
import java.util.List;

public class BaseFriendComments implements Serializable {

    private String lscommentId;
    private String lscommentDate;
    private String lscommentContent;
    /**
     * Praise state is held as a String, while praiseNum is an int; no conversion between them
     * happens here.
     */
    private String isPraise;
    private int praiseNum;
    /**
     * Kept separately from subComments, so code that shows a reply count must choose between this
     * value and the list size, since the two may differ.
     */
    private int subCommentsCount;
    /**
     * SubCommentsBean repeats these author fields with the suffix 1 and adds a parallel set with
     * the suffix 2; this outer class has only the suffix 1 set.
     */
    private String memberBigImg1;
    private String memberSmallImg1;
    private String memberName1;
    private String lscommentMemberId;
    private String lscommentLifeshareId;
    /**
     * The raw date and the formatted date are independent strings: neither is derived from the
     * other, so setting one leaves the other unchanged.
     */
    private String formatLscommentDate;
    private String detailUrl;
    /**
     * Has no default list, so getSubComments returns null until setSubComments is called and
     * callers must check for null before iterating.
     */
    private List<SubCommentsBean> subComments;


    /**
     * Static nested, so it can be created and serialized without an outer BaseFriendComments
     * instance. Each reply carries its own ids, a second member's name and images, and its own
     * praise fields.
     */
    public static class SubCommentsBean implements Serializable {

        private String lscommentId;
        private String lscommentContent;
        /**
         * The main id and the father id are stored as given; nothing here checks that either one
         * matches an existing comment.
         */
        private String lscommentMainId;
        private String lscommentFatherId;
        private String lscommentMemberId;
        private String lscommentLifeshareId;
        private String lscommentFatherMemberId;
        private String lscommentDate;
        private String memberName1;
        private String memberName2;
        private String memberBigImg1;
        private String memberBigImg2;
        private String memberSmallImg1;
        private String memberSmallImg2;
        private String isPraise;
        private String formatLscommentDate;

        public String getFormatLscommentDate() {
            return formatLscommentDate;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public String getLscommentContent() {
            return lscommentContent;
        }

        public String getLscommentDate() {
            return lscommentDate;
        }

        public String getLscommentFatherId() {
            return lscommentFatherId;
        }

        public String getLscommentFatherMemberId() {
            return lscommentFatherMemberId;
        }

        public String getLscommentId() {
            return lscommentId;
        }

        public String getLscommentLifeshareId() {
            return lscommentLifeshareId;
        }

        public String getLscommentMainId() {
            return lscommentMainId;
        }

        public String getLscommentMemberId() {
            return lscommentMemberId;
        }

        public String getMemberBigImg1() {
            return memberBigImg1;
        }

        public String getMemberBigImg2() {
            return memberBigImg2;
        }

        public String getMemberName1() {
            return memberName1;
        }

        public String getMemberName2() {
            return memberName2;
        }

        public String getMemberSmallImg1() {
            return memberSmallImg1;
        }

        public String getMemberSmallImg2() {
            return memberSmallImg2;
        }

        /**
         * Reads the praiseNum declared at the end of this nested class, not the outer comment's
         * praiseNum.
         */
        public int getPraiseNum() {
            return praiseNum;
        }

        public void setFormatLscommentDate(String formatLscommentDate) {
            this.formatLscommentDate = formatLscommentDate;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public void setLscommentContent(String lscommentContent) {
            this.lscommentContent = lscommentContent;
        }

        public void setLscommentDate(String lscommentDate) {
            this.lscommentDate = lscommentDate;
        }

        public void setLscommentFatherId(String lscommentFatherId) {
            this.lscommentFatherId = lscommentFatherId;
        }

        public void setLscommentFatherMemberId(String lscommentFatherMemberId) {
            this.lscommentFatherMemberId = lscommentFatherMemberId;
        }

        public void setLscommentId(String lscommentId) {
            this.lscommentId = lscommentId;
        }

        public void setLscommentLifeshareId(String lscommentLifeshareId) {
            this.lscommentLifeshareId = lscommentLifeshareId;
        }

        public void setLscommentMainId(String lscommentMainId) {
            this.lscommentMainId = lscommentMainId;
        }

        public void setLscommentMemberId(String lscommentMemberId) {
            this.lscommentMemberId = lscommentMemberId;
        }

        public void setMemberBigImg1(String memberBigImg1) {
            this.memberBigImg1 = memberBigImg1;
        }

        public void setMemberBigImg2(String memberBigImg2) {
            this.memberBigImg2 = memberBigImg2;
        }

        public void setMemberName1(String memberName1) {
            this.memberName1 = memberName1;
        }

        public void setMemberName2(String memberName2) {
            this.memberName2 = memberName2;
        }

        public void setMemberSmallImg1(String memberSmallImg1) {
            this.memberSmallImg1 = memberSmallImg1;
        }

        public void setMemberSmallImg2(String memberSmallImg2) {
            this.memberSmallImg2 = memberSmallImg2;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        /**
         * Declared after the accessors, which Java allows. This counter belongs to each reply and
         * starts at 0, independent of the outer class's field of the same name.
         */
        private int praiseNum;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getFormatLscommentDate() {
        return formatLscommentDate;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getLscommentContent() {
        return lscommentContent;
    }

    public String getLscommentDate() {
        return lscommentDate;
    }

    public String getLscommentId() {
        return lscommentId;
    }

    public String getLscommentLifeshareId() {
        return lscommentLifeshareId;
    }

    public String getLscommentMemberId() {
        return lscommentMemberId;
    }

    public String getMemberBigImg1() {
        return memberBigImg1;
    }

    public String getMemberName1() {
        return memberName1;
    }

    public String getMemberSmallImg1() {
        return memberSmallImg1;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it may be null.
     */
    public List<SubCommentsBean> getSubComments() {
        return subComments;
    }

    /**
     * Returns the stored number as set; it is not computed from subComments.
     */
    public int getSubCommentsCount() {
        return subCommentsCount;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setFormatLscommentDate(String formatLscommentDate) {
        this.formatLscommentDate = formatLscommentDate;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public void setLscommentContent(String lscommentContent) {
        this.lscommentContent = lscommentContent;
    }

    public void setLscommentDate(String lscommentDate) {
        this.lscommentDate = lscommentDate;
    }

    public void setLscommentId(String lscommentId) {
        this.lscommentId = lscommentId;
    }

    public void setLscommentLifeshareId(String lscommentLifeshareId) {
        this.lscommentLifeshareId = lscommentLifeshareId;
    }

    public void setLscommentMemberId(String lscommentMemberId) {
        this.lscommentMemberId = lscommentMemberId;
    }

    public void setMemberBigImg1(String memberBigImg1) {
        this.memberBigImg1 = memberBigImg1;
    }

    public void setMemberName1(String memberName1) {
        this.memberName1 = memberName1;
    }

    public void setMemberSmallImg1(String memberSmallImg1) {
        this.memberSmallImg1 = memberSmallImg1;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * Keeps the reference as passed, so a null argument makes getSubComments return null.
     */
    public void setSubComments(List<SubCommentsBean> subComments) {
        this.subComments = subComments;
    }

    public void setSubCommentsCount(int subCommentsCount) {
        this.subCommentsCount = subCommentsCount;
    }
}
