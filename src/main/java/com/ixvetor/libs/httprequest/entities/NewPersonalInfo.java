/*
 * Models a member's profile payload with four parts. It has counts of followers, fans, info posts
 * and life shares, and a follow state and isBlack flag kept as strings. It also holds three nested
 * beans: member details, share data and a list of channel types. The outer object only stores and
 * returns references. The nested static classes are independent beans that can also be built and
 * filled on their own.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class NewPersonalInfo implements Serializable {

    private String articleReleaseDescriptionPageUrl;//庄家发布说明页面链接
    /**
     * Counts are ints and stay 0 until set. A profile whose counts were never filled therefore
     * cannot be told apart from one with real zero counts.
     */
    private int followersCount;
    private int fansCount;
    private int infoCount;
    private int lifeshareCount;
    /**
     * Follow state is kept as a raw string; no values are checked or mapped here.
     */
    private String followState;
    /**
     * MemberInfoBean, ShareInfo and TypeListBean implement Serializable, so Java serialization
     * of this object also covers memberInfo, shareInfo and the entries of typeList.
     */
    private MemberInfoBean memberInfo;
    private ShareInfo shareInfo;
    private List<TypeListBean> typeList;
    /**
     * String flag, not a boolean; its values are not checked here.
     */
    private String isBlack;

    public String getArticleReleaseDescriptionPageUrl() {
        return articleReleaseDescriptionPageUrl;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getFollowState() {
        return followState;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getInfoCount() {
        return infoCount;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public int getLifeshareCount() {
        return lifeshareCount;
    }

    /**
     * Returns null until setMemberInfo runs, so callers reading nested fields must check it first.
     */
    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * Returns the stored list reference itself, so edits by a caller change this object's list as
     * well.
     */
    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setArticleReleaseDescriptionPageUrl(String articleReleaseDescriptionPageUrl) {
        this.articleReleaseDescriptionPageUrl = articleReleaseDescriptionPageUrl;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setInfoCount(int infoCount) {
        this.infoCount = infoCount;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public void setLifeshareCount(int lifeshareCount) {
        this.lifeshareCount = lifeshareCount;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Stores the given list without copying, so later changes to the caller's list show up here.
     */
    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Nested bean holding three strings, title, image and url. Nothing here checks their format.
     */
    public static class ShareInfo implements Serializable {
        private String title;
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Nested bean with the member's id, images, names, rank, introduction and location values. All
     * fields are strings and none is required, so any may be null.
     */
    public static class MemberInfoBean implements Serializable {

        private String memberId;
        private String memberPetName;
        private String memberRankImage;
        private String memberBackground;
        private String memberBigImg;
        private String memberBizName;
        private String introduction;
        private String memberRankRemark;
        private String topHrttId;
        /**
         * location and locationText are stored separately, and nothing here derives the text from
         * the location value.
         */
        private String location;
        private String locationText;

        public String getIntroduction() {
            return introduction;
        }

        public String getLocation() {
            return location;
        }

        public String getLocationText() {
            return locationText;
        }

        public String getMemberBackground() {
            return memberBackground;
        }

        public String getMemberBigImg() {
            return memberBigImg;
        }

        public String getMemberBizName() {
            return memberBizName;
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

        public String getMemberRankRemark() {
            return memberRankRemark;
        }

        public String getTopHrttId() {
            return topHrttId;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLocationText(String locationText) {
            this.locationText = locationText;
        }

        public void setMemberBackground(String memberBackground) {
            this.memberBackground = memberBackground;
        }

        public void setMemberBigImg(String memberBigImg) {
            this.memberBigImg = memberBigImg;
        }

        public void setMemberBizName(String memberBizName) {
            this.memberBizName = memberBizName;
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

        public void setMemberRankRemark(String memberRankRemark) {
            this.memberRankRemark = memberRankRemark;
        }

        public void setTopHrttId(String topHrttId) {
            this.topHrttId = topHrttId;
        }
    }

    /**
     * Nested bean for one typeList entry. channelTypeId is a string even though the sample value
     * is numeric, so it has to be compared as text, not as a number.
     */
    public static class TypeListBean implements Serializable {
        /**
         * channelTypeId : 0
         * name : 公告
         * type : Y
         */

        private String channelTypeId;
        private String name;
        private String type;

        public String getChannelTypeId() {
            return channelTypeId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setChannelTypeId(String channelTypeId) {
            this.channelTypeId = channelTypeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
