/*
 * Carries one item's display, media, counter and flag values as plain fields, each exposed through
 * a getter and setter that only read or assign it. A nested ShareInfoBean groups five
 * share-related strings and is reached through getShareInfo. Two booleans, isPlay and isValidPlay,
 * are the only non-text state besides the int sizes and duration. No method here derives one field
 * from another, so related fields must be kept consistent by whoever sets them.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Any field
 * change makes previously serialized instances unreadable, failing with InvalidClassException.
 */
public class VideoListBean implements Serializable {

    private String topName;
    private String memberId;
    private String topLogo;
    private String isV;
    private String topUrl;
    private String memberRankImage;
    private String vodDirection;
    private String topHrttId;
    private String infoImage;
    private String qqvodImg;
    private String screenOrientation;
    /**
     * This is an int that defaults to 0 and has no link to durationFormat. Setting one leaves the
     * other unchanged, so both must be set if both are read.
     */
    private int duration;
    private String isCollect;
    private String fileId;
    private String memberRank;
    /**
     * This field is separate from topHrttId above and differs only in letter case, as do their
     * accessors getTophrttId and getTopHrttId. Each holds its own value and neither setter updates
     * the other.
     */
    private String tophrttId;
    /**
     * width and height default to 0 when never set, so any ratio computed from them must handle a
     * zero divisor.
     */
    private int height;
    /**
     * commentCount and praiseCount are stored as text. Callers must parse them and handle null or
     * non-numeric values themselves.
     */
    private String commentCount;
    private String infoTitle;
    private int width;
    /**
     * isAd, isCollect, isPraise and isFollow are string flags that are never checked here.
     * Whatever text the source supplied is returned unchanged.
     */
    private String isAd;
    private String praiseCount;
    private String infoStartTime;
    private String isPraise;
    private String qqvodUrl;
    private String infoCentreId;
    private String isFollow;
    private String durationFormat;
    private String sizeFormat;
    private String qqvodCoverImg;
    private String qqvodId;
    private ShareInfoBean shareInfo;
    /**
     * Defaults to false and, not being transient, is written and restored with the rest of the
     * object when serialized.
     */
    private boolean isPlay;//是否在播放
    /**
     * Defaults to false and is changed only through setValidPlay. Like isPlay, it is serialized
     * with the object.
     */
    private boolean isValidPlay;

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTopLogo() {
        return topLogo;
    }

    public void setTopLogo(String topLogo) {
        this.topLogo = topLogo;
    }

    public String getIsV() {
        return isV;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public String getTopUrl() {
        return topUrl;
    }

    public void setTopUrl(String topUrl) {
        this.topUrl = topUrl;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public String getVodDirection() {
        return vodDirection;
    }

    public void setVodDirection(String vodDirection) {
        this.vodDirection = vodDirection;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public String getQqvodImg() {
        return qqvodImg;
    }

    public void setQqvodImg(String qqvodImg) {
        this.qqvodImg = qqvodImg;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getMemberRank() {
        return memberRank;
    }

    public void setMemberRank(String memberRank) {
        this.memberRank = memberRank;
    }

    public String getTophrttId() {
        return tophrttId;
    }

    public void setTophrttId(String tophrttId) {
        this.tophrttId = tophrttId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getIsAd() {
        return isAd;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getInfoStartTime() {
        return infoStartTime;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getDurationFormat() {
        return durationFormat;
    }

    public void setDurationFormat(String durationFormat) {
        this.durationFormat = durationFormat;
    }

    public String getSizeFormat() {
        return sizeFormat;
    }

    public void setSizeFormat(String sizeFormat) {
        this.sizeFormat = sizeFormat;
    }

    public String getQqvodCoverImg() {
        return qqvodCoverImg;
    }

    public void setQqvodCoverImg(String qqvodCoverImg) {
        this.qqvodCoverImg = qqvodCoverImg;
    }

    public String getQqvodId() {
        return qqvodId;
    }

    public void setQqvodId(String qqvodId) {
        this.qqvodId = qqvodId;
    }

    /**
     * The isPlay/setPlay pair follows the JavaBeans boolean pattern, so bean-based tools see a
     * property named play, while field-based tools see the field isPlay.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Returns the stored reference, which is null until setShareInfo is called. Edits made through
     * it change this bean's share data.
     */
    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Under the same JavaBeans boolean pattern, this pair appears to bean-based tools as a
     * property named validPlay.
     */
    public boolean isValidPlay() {
        return isValidPlay;
    }

    public void setValidPlay(boolean validPlay) {
        isValidPlay = validPlay;
    }



    /**
     * This static nested holder has five independent String fields. It is serialized as part of
     * the outer object through the shareInfo field.
     */
    public static class ShareInfoBean implements Serializable{

        private String content;
        private String img;
        private String shareType;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
