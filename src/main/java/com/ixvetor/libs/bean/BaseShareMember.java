/*
 * Holds a member's basic profile strings: memberId, memberPetName, introduction, large image and
 * rank icon. Each field has a plain getter and setter and no default, so each reads null until
 * set.
 */
package com.ixvetor.libs.bean;

/**
 * 基本的分享人员信息
 */

public class BaseShareMember {

    /**
     * This class does not implement Serializable, unlike the comment beans and BaseShareSns, so an
     * instance cannot be written with Java serialization as declared.
     */
    private String memberBigImg;//个人大图像
    private String memberRankImage;//会员等级图标

    private String introduction;
    private String memberId;
    private String memberPetName;


    public String getIntroduction() {
        return introduction;
    }

    public String getMemberBigImg() {
        return memberBigImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMemberBigImg(String memberBigImg) {
        this.memberBigImg = memberBigImg;
    }


    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }
}
