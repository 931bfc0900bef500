/*
 * Holds one entry of the nearby-members result as a Serializable bean: plain fields with getters
 * and setters, plus a nested MemberTag list for interest tags. No field is computed from another
 * here. Pairs such as distance and distanceStr, or locationTime and locationTimeStr, are stored
 * and set separately. The only logic is in MemberTag.getColor, which gives each tag a random color
 * resource id the first time it is read and then keeps that id.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.cooby.R;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

/*
 * 周边车友返回的集合
 */
public class NearbyFriend implements Serializable {
    private String affectiveState; // 情感状态
    private int age;  // 年龄
    private String birthday; // 出生年月日
    private String bloodType; // 血型
    private String constellation; // 星座

    /**
     * Stored as an int alongside distanceStr. Nothing here keeps the two in step, so a caller that
     * changes one must also update the other.
     */
    private int distance; // 坐标距离
    private String distanceStr; // 距离文本

    private String easemobAccount; // 环信id
    /**
     * Numeric flag rather than a boolean; an instance whose setter is never called reports 0.
     */
    private int haveLike; // 是否点赞
    private int height; // 身高

    private String hometown; // 故乡
    private String introduction; // 会员简介
    private String isComplete; // 是否完善资料
    private String location; // 坐标
    private String locationName; // 地址名称
    private String locationTime;
    private String locationTimeStr;
    private String memberBigImg; // 会员头像 -- 大
    private String memberId;
    private String memberName;
    private String memberPetName; // 会员昵称
    private String memberRankImage; // 会员等级
    private String memberSex;  // 会员性别
    private String memberSmallImg; // 会员头像 --  小

    /**
     * Holds the list reference passed to setMemberTags, not a copy. It is null until that setter
     * runs, so callers must null-check before iterating.
     */
    private List<MemberTag> memberTags; // 兴趣标签，TAG集合
    private String nationality; // 国籍
    private String occupationItem; // 职业
    private String shengxiao; // 生肖
    private String signature; // 个性签名


    /*
     * 兴趣TAG集合,对象类
     */
    public static class MemberTag implements Serializable {
        /**
         * Cached color resource id, where 0 means none has been chosen yet. This works because
         * Android resource ids are never 0. No setter exists, so only getColor assigns it.
         */
        private int color;
        /**
         * Nine candidate color resources. getColor indexes this array with nextInt(9), so its
         * length must stay exactly nine. Otherwise the random index either never reaches new
         * entries or runs past the end.
         */
        private int[] arrColor = new int[]{
                R.color.Tag_one_color, // 标签颜色
                R.color.Tag_two_color, // 标签颜色
                R.color.Tag_three_color, // 标签颜色
                R.color.Tag_four_color, // 标签颜色
                R.color.Tag_five_color, // 标签颜色
                R.color.Tag_six_color, // 标签颜色
                R.color.Tag_seven_color, // 标签颜色
                R.color.Tag_eight_color, // 标签颜色
                R.color.Tag_nine_color, // 标签颜色
        };

        private String memberTag; // tag名称

        /**
         * Returns the same color on every call after the first. For example, if nextInt yields 4,
         * color becomes arrColor[4] (the fifth resource) and later calls skip the branch. Because
         * color is a non-transient field, a tag restored by Java serialization keeps its color.
         */
        public int getColor() {
            if (color == 0) {
                // A fresh Random is built on each first read, and each tag is drawn independently,
                // so two tags in one list may get the same color.
                Random ra = new Random();
                // nextInt(9) yields 0 through 8 inclusive, matching the nine array slots.
                int i = ra.nextInt(9);
                color = arrColor[i];
            }
            return color;
        }

        public String getMemberTag() {
            return memberTag;
        }

        public void setMemberTag(String memberTag) {
            this.memberTag = memberTag;
        }
    }


    public String getAffectiveState() {
        return affectiveState;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public int getHaveLike() {
        return haveLike;
    }

    public int getHeight() {
        return height;
    }

    public String getHometown() {
        return hometown;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public String getLocationTimeStr() {
        return locationTimeStr;
    }

    public String getMemberBigImg() {
        return memberBigImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getMemberSmallImg() {
        return memberSmallImg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<MemberTag> getMemberTags() {
        return memberTags;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOccupationItem() {
        return occupationItem;
    }

    public String getShengxiao() {
        return shengxiao;
    }

    public String getSignature() {
        return signature;
    }

    public void setAffectiveState(String affectiveState) {
        this.affectiveState = affectiveState;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public void setHaveLike(int haveLike) {
        this.haveLike = haveLike;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public void setLocationTimeStr(String locationTimeStr) {
        this.locationTimeStr = locationTimeStr;
    }

    public void setMemberBigImg(String memberBigImg) {
        this.memberBigImg = memberBigImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setMemberSmallImg(String memberSmallImg) {
        this.memberSmallImg = memberSmallImg;
    }

    public void setMemberTags(List<MemberTag> memberTags) {
        this.memberTags = memberTags;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOccupationItem(String occupationItem) {
        this.occupationItem = occupationItem;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
