package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One member on the current member's blacklist; lists of them sort by name.
 */
public class BlackList implements Serializable, Comparable<BlackList> {

    private String blackId;
    private String blackName;
    private String headImg;
    private String introduction;
    private String memberRankImage;
    private boolean add;

    public String getBlackId() {
        return blackId;
    }

    public void setBlackId(String blackId) {
        this.blackId = blackId;
    }

    public String getBlackName() {
        return blackName;
    }

    public void setBlackName(String blackName) {
        this.blackName = blackName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    @Override
    public int compareTo(BlackList another) {
        String name = blackName == null ? "" : blackName;
        String otherName = another.blackName == null ? "" : another.blackName;
        return name.compareTo(otherName);
    }
}
