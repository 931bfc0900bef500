/*
 * Describes one live stream: its title, state, playUrl and wsUrl, share image and tips, id,
 * comment state, hit count and follow flag, plus three nested blocks. TophrttBean carries an id,
 * name, logo, remark and two int counts, BizOrgBean an id, name and logo, and the nested
 * ShareInfoBean a share type with image, title, content and url. The outer class and all three
 * nested types implement Serializable and hold only Strings, ints and each other, so an instance
 * can be serialized whole. Every value is stored as given, with no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared; changing fields here or in the nested types changes the
 * computed value and makes older serialized forms unreadable.
 */
public class LiveFlowInfoBean implements Serializable {

    /**
     * Null until setTophrtt is called, so callers reading counts through getTophrtt() must check
     * for null first.
     */
    private TophrttBean tophrtt;

    private BizOrgBean bizOrg;

    /**
     * ShareInfoBean here resolves to the nested class declared in this file, because a member type
     * shadows any same-named type in the package.
     */
    private ShareInfoBean shareInfo;

    private String liveVideoTitle;
    /**
     * State, comment state, hits and isFollow are Strings, so checks compare text, and hits needs
     * parsing before any arithmetic.
     */
    private String liveVideoState;
    private String playUrl;
    private String wsUrl;
    private String shareImage;
    private String shareImageType;
    private String tips;

    private String liveVideoId;
    private String commentState;
    private String hits;

    private String isFollow;

    /**
     * Returns the nested object itself, so changes made through it show up in this instance.
     */
    public TophrttBean getTophrtt() {
        return tophrtt;
    }

    public void setTophrtt(TophrttBean tophrtt) {
        this.tophrtt = tophrtt;
    }

    public BizOrgBean getBizOrg() {
        return bizOrg;
    }

    public void setBizOrg(BizOrgBean bizOrg) {
        this.bizOrg = bizOrg;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getLiveVideoTitle() {
        return liveVideoTitle;
    }

    public void setLiveVideoTitle(String liveVideoTitle) {
        this.liveVideoTitle = liveVideoTitle;
    }

    public String getLiveVideoState() {
        return liveVideoState;
    }

    public void setLiveVideoState(String liveVideoState) {
        this.liveVideoState = liveVideoState;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareImageType() {
        return shareImageType;
    }

    public void setShareImageType(String shareImageType) {
        this.shareImageType = shareImageType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * liveVideoId is the only id field on the stream itself; it is a String and null until set.
     */
    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Static nested type; its counts are ints defaulting to 0, while its id and text fields
     * default to null.
     */
    public static class TophrttBean implements Serializable {
        private String topHrttId;
        private String topName;
        private String topLogo;
        private String topRemark;
        /**
         * followersCount and fansCount are separate ints with nothing linking them; adding 1 to
         * Integer.MAX_VALUE here wraps to Integer.MIN_VALUE.
         */
        private int followersCount;
        private int fansCount;

        public String getTopHrttId() {
            return topHrttId;
        }

        public void setTopHrttId(String topHrttId) {
            this.topHrttId = topHrttId;
        }

        public String getTopName() {
            return topName;
        }

        public void setTopName(String topName) {
            this.topName = topName;
        }

        public String getTopLogo() {
            return topLogo;
        }

        public void setTopLogo(String topLogo) {
            this.topLogo = topLogo;
        }

        public String getTopRemark() {
            return topRemark;
        }

        public void setTopRemark(String topRemark) {
            this.topRemark = topRemark;
        }

        public int getFollowersCount() {
            return followersCount;
        }

        public void setFollowersCount(int followersCount) {
            this.followersCount = followersCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }
    }

    /**
     * Static nested type holding an id, name and logo, all Strings and null until set.
     */
    public static class BizOrgBean implements Serializable {
        private String bizorgId;
        private String bizorgName;
        private String bizorgLogo;

        public String getBizorgId() {
            return bizorgId;
        }

        public void setBizorgId(String bizorgId) {
            this.bizorgId = bizorgId;
        }

        public String getBizorgName() {
            return bizorgName;
        }

        public void setBizorgName(String bizorgName) {
            this.bizorgName = bizorgName;
        }

        public String getBizorgLogo() {
            return bizorgLogo;
        }

        public void setBizorgLogo(String bizorgLogo) {
            this.bizorgLogo = bizorgLogo;
        }
    }

    /**
     * Differs from the other ShareInfoBean classes in this package by its shareType field. The
     * types are not interchangeable.
     */
    public static class ShareInfoBean implements Serializable {
        /**
         * shareType is a free String; this class does not limit or interpret its values.
         */
        private String shareType;
        private String img;
        private String title;
        private String content;
        private String url;

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
