/*
 * Holds one video record as a mutable, serializable bean. Each private field has a getter and
 * setter that store and return the value unchanged, with no validation, conversion or derived
 * state. Most fields, counts and yes/no flags included, are strings. Only shareNum, time and type
 * are ints, and only isClicked and isFirstVideo are booleans, so any parsing or comparison is left
 * to the caller.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize.
 */
public class Video implements Serializable {

    /**
     * This count, like commentCount and praiseCount, is a string. A caller that sums or compares
     * counts must parse them first and cope with null or non-numeric text, whereas shareNum is
     * already an int.
     */
    private String clickNum;//观看数
    private String commentCount;//评论数
    /**
     * duration and videoDuration are separate fields, and nothing in this class keeps them in
     * step. Setting one leaves the other as it was, so readers must know which one was filled.
     */
    private String duration;
    private String fistValidImage;

    private String followState;

    private String infoContent;//简介
    private String infoDetailUrl;

    /**
     * infoStartTime and inputTime are strings while time is an int, and none of the three is
     * derived from another here.
     */
    private String infoStartTime;
    private String inputTime;//发布时间

    /**
     * isAd, isCollect, isFollow, isPraise and isV are strings, not booleans. An unset one
     * therefore reads null rather than false, and checks on them must compare text.
     */
    private String isAd;
    /**
     * Being a boolean, it starts false on a new instance. Its accessors are isClicked() and
     * setClicked(), which JavaBeans-style property tools see as a property named clicked, not
     * isClicked.
     */
    private boolean isClicked;//是否已点击过
    private String isCollect;//是否收藏
    private String isFollow;
    private String isPraise;//是否赞过

    private String isV;
    private String memberId;
    private String memberRank;
    private String memberRankImage;
    private String nextPageUrl;
    private String praiseCount;
    private String qqvodId;
    private String qqvodUrl;
    private String quoteFrom;

    private String shareInfo;
    private int shareNum;
    private String shareUrl;


    private String sizeFormat;
    private String subscribe;
    private int time;
    private String title;
    private String titleImg;
    private String topHrttId;
    private String topLogo;
    private String topName;
    private String topUrl;

    /**
     * The explicit 0 equals the int default, so a fresh instance reports type 0 until setType is
     * called.
     */
    private int type = 0;//视频类型
    private String videoDuration;//视频时长
    private String videoInfoId;//视频ID
    private String vodDirection;

    /**
     * Like isClicked, it starts false and is exposed through isFirstVideo() and setFirstVideo(),
     * which bean tools see as a property named firstVideo.
     */
    private boolean isFirstVideo;

    public String getClickNum() {
        return clickNum;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getDuration() {
        return duration;
    }

    public String getFistValidImage() {
        return fistValidImage;
    }

    public String getFollowState() {
        return followState;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoDetailUrl() {
        return infoDetailUrl;
    }

    public String getInfoStartTime() {
        return infoStartTime;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getIsAd() {
        return isAd;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getIsV() {
        return isV;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberRank() {
        return memberRank;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getQqvodId() {
        return qqvodId;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    public String getQuoteFrom() {
        return quoteFrom;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    /**
     * Returns 0 when never set, whereas the string-typed counts return null in the same situation.
     */
    public int getShareNum() {
        return shareNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSizeFormat() {
        return sizeFormat;
    }

    public String getSubscribe() {
        return subscribe;
    }

    /**
     * Returns 0 on a fresh instance, because time has no initializer and no setter call has
     * changed it.
     */
    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImg() {
        return titleImg;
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

    public String getTopUrl() {
        return topUrl;
    }

    /**
     * Returns the stored int, which is 0 from the field initializer until setType changes it.
     */
    public int getType() {
        return type;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public String getVodDirection() {
        return vodDirection;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public boolean isFirstVideo() {
        return isFirstVideo;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    /**
     * The parameter is named clicked, but it writes the isClicked field. Keep this pairing if
     * either name changes, so the getter and setter still match.
     */
    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFirstVideo(boolean firstVideo) {
        isFirstVideo = firstVideo;
    }

    public void setFistValidImage(String fistValidImage) {
        this.fistValidImage = fistValidImage;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoDetailUrl(String infoDetailUrl) {
        this.infoDetailUrl = infoDetailUrl;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberRank(String memberRank) {
        this.memberRank = memberRank;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setQqvodId(String qqvodId) {
        this.qqvodId = qqvodId;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public void setQuoteFrom(String quoteFrom) {
        this.quoteFrom = quoteFrom;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSizeFormat(String sizeFormat) {
        this.sizeFormat = sizeFormat;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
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

    public void setTopUrl(String topUrl) {
        this.topUrl = topUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public void setVodDirection(String vodDirection) {
        this.vodDirection = vodDirection;
    }
}
