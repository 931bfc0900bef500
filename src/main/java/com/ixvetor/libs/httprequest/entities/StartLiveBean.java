/*
 * Holds a live video's id, title, title audit state and tips, hit count, comment state, publish
 * and ws URLs, share image data and two nested objects. ShareInfoBean groups share text, image,
 * type, title and link. TophrttBean groups an id, logo, name, remark, and fan and follower counts.
 * The outer object keeps whatever nested references its setters receive, and either may be null,
 * so callers must check before reading through getShareInfo or getTophrtt.
 */
package com.ixvetor.libs.httprequest.entities;

public class StartLiveBean {
    private String commentState;
    private String hits;
    private String liveVideoId;
    private String liveVideoTitle;
    /**
     * The audit state and its tips are separate strings, and nothing here ties the tips to a given
     * state, so callers read both together.
     */
    private String liveVideoTitleAuditState;
    private String liveVideoTitleAuditTips;
    /**
     * publishUrl and wsUrl are stored verbatim, with no scheme or format check, so an empty or
     * malformed string passes through unchanged.
     */
    private String publishUrl;
    /**
     * shareImage and shareImageType sit beside the nested ShareInfoBean, which has its own img;
     * the class never syncs them, so changing one leaves the other as it was.
     */
    private String shareImage;
    private String shareImageType;
    /**
     * Null until set; getShareInfo returns this same reference, so edits made through it change
     * this object's share data.
     */
    private ShareInfoBean shareInfo;
    private String tips;
    /**
     * Null until set, and held by reference like shareInfo.
     */
    private TophrttBean tophrtt;
    private String wsUrl;

    public String getCommentState() {
        return commentState;
    }

    public String getHits() {
        return hits;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public String getLiveVideoTitle() {
        return liveVideoTitle;
    }

    public String getLiveVideoTitleAuditState() {
        return liveVideoTitleAuditState;
    }

    public String getLiveVideoTitleAuditTips() {
        return liveVideoTitleAuditTips;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareImageType() {
        return shareImageType;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public String getTips() {
        return tips;
    }

    public TophrttBean getTophrtt() {
        return tophrtt;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setLiveVideoTitle(String liveVideoTitle) {
        this.liveVideoTitle = liveVideoTitle;
    }

    public void setLiveVideoTitleAuditState(String liveVideoTitleAuditState) {
        this.liveVideoTitleAuditState = liveVideoTitleAuditState;
    }

    public void setLiveVideoTitleAuditTips(String liveVideoTitleAuditTips) {
        this.liveVideoTitleAuditTips = liveVideoTitleAuditTips;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareImageType(String shareImageType) {
        this.shareImageType = shareImageType;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTophrtt(TophrttBean tophrtt) {
        this.tophrtt = tophrtt;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    /**
     * Static nested, so it can be built on its own without a StartLiveBean and holds no reference
     * to one.
     */
    public static class ShareInfoBean {
        private String content;
        private String img;
        private String shareType;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getShareType() {
            return shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested like ShareInfoBean; its two counts are ints that read 0 when never set, which
     * cannot be told apart from a real zero.
     */
    public static class TophrttBean {
        private int fansCount;
        private int followersCount;
        private String topHrttId;
        private String topLogo;
        private String topName;
        private String topRemark;

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowersCount() {
            return followersCount;
        }

        public String getTopHrttId() {
            return topHrttId;
        }

        public String getTopLogo() {
            return topLogo;
        }

        public String getTopName() {
            return topName;
        }

        public String getTopRemark() {
            return topRemark;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFollowersCount(int followersCount) {
            this.followersCount = followersCount;
        }

        public void setTopHrttId(String topHrttId) {
            this.topHrttId = topHrttId;
        }

        public void setTopLogo(String topLogo) {
            this.topLogo = topLogo;
        }

        public void setTopName(String topName) {
            this.topName = topName;
        }

        public void setTopRemark(String topRemark) {
            this.topRemark = topRemark;
        }
    }


}
