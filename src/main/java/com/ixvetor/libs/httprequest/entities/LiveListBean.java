/*
 * Holds one entry of a live listing as plain fields, with a getter and a setter for each, filled
 * from a keyed record like the sample in the class comment. No method checks, converts or links
 * values. Every setter stores its argument as given, null included, and every getter returns the
 * stored value unchanged. Until set, the String fields read as null and hits reads as 0.
 */
package com.ixvetor.libs.httprequest.entities;

public class LiveListBean {

    /**
     * bizorgId : string
     * bizorgLogo : string
     * bizorgName : string
     * enableVideo : true
     * enableWord : true
     * hits : 0
     * liveBeginTime : string
     * liveEndTime : string
     * liveId : string
     * liveType : 1
     * liveUrl : string
     * memberRankImage : string
     * shareImage : string
     * topHrttId : string
     * topLogo : string
     * topName : string
     * topRemark : string
     */

    private String bizorgId;
    private String bizorgLogo;
    private String bizorgName;
    /**
     * This is kept as a String although the sample shows true, so a caller testing it must compare
     * text rather than read a boolean; the same holds for enableWord.
     */
    private String enableVideo;
    private String enableWord;
    /**
     * This is the only numeric field. As an int it reads as 0, not null, when no value was ever
     * set.
     */
    private int hits;
    /**
     * The begin and end times are plain text. Nothing here parses them or checks that the begin
     * time comes before the end time.
     */
    private String liveBeginTime;
    private String liveEndTime;
    private String liveId;
    /**
     * This is a String even though the sample value is 1, so any check on the live type compares
     * text.
     */
    private String liveType;
    private String liveUrl;
    private String memberRankImage;
    private String shareImage;
    private String topHrttId;
    private String topLogo;
    private String topName;
    private String topRemark;
    /**
     * liveVideoTitle and liveVideoState are not in the key list above, but they have a getter and
     * a setter like the listed fields.
     */
    private String liveVideoTitle;
    private String liveVideoState;

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgLogo() {
        return bizorgLogo;
    }

    public String getBizorgName() {
        return bizorgName;
    }

    public String getEnableVideo() {
        return enableVideo;
    }

    public String getEnableWord() {
        return enableWord;
    }

    public int getHits() {
        return hits;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getLiveVideoState() {
        return liveVideoState;
    }

    public String getLiveVideoTitle() {
        return liveVideoTitle;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public String getShareImage() {
        return shareImage;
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

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgLogo(String bizorgLogo) {
        this.bizorgLogo = bizorgLogo;
    }

    public void setBizorgName(String bizorgName) {
        this.bizorgName = bizorgName;
    }

    public void setEnableVideo(String enableVideo) {
        this.enableVideo = enableVideo;
    }

    public void setEnableWord(String enableWord) {
        this.enableWord = enableWord;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setLiveVideoState(String liveVideoState) {
        this.liveVideoState = liveVideoState;
    }

    public void setLiveVideoTitle(String liveVideoTitle) {
        this.liveVideoTitle = liveVideoTitle;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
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
