/*
 * Holds one article record as a mutable Serializable bean: mostly Strings, plus one int hit count,
 * two booleans and a nested VideoListBean, each behind a plain getter and setter. No field is
 * derived from another, so the caller must set paired values together to keep them consistent,
 * such as a time and its formatted form or a title and its spelled variants. Unset strings and the
 * video read as null, hits reads as 0 and both booleans read as false.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes it, and streams written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class ArticleEntity implements Serializable {
    private String followState;
    private String infoCentreId;
    /**
     * These is-prefixed fields are Strings rather than booleans; the class never interprets their
     * text, and each is null until set.
     */
    private String isCollect;
    private String isFollow;
    private String isHrttTop;
    private String isPraise;
    private String isPromotion;
    private String isSuperTopOrder;
    private String memberRankImage;
    /**
     * praiseCount, commentCount and favorCount are Strings, unlike hits. Updating a count means
     * parsing, changing and writing back the text, and the caller must handle a null or
     * non-numeric value.
     */
    private String praiseCount;
    private String commentCount;
    private String promotionName;
    private String quoteFrom;
    private String showSymposium;
    private String favorCount;
    private String isFavored;
    private String tophrttShare;
    private String topLogo;
    private String topName;
    private String fistValidImage;
    private String infoContent;
    /**
     * Up to three images are kept in separate fields rather than a list; each may be null on its
     * own, so callers check every one.
     */
    private String infoImage;
    private String infoImageSecond;
    private String infoImageThirdly;
    /**
     * infoStartTime and infoStartTimeFormat are independent fields, as are auditTime and
     * auditTimeFormat, so setting one never updates its partner.
     */
    private String infoStartTime;
    private String infoStartTimeFormat;
    private String infoTitle;
    /**
     * The two spell fields are not computed from infoTitle here; changing the title leaves them as
     * they were.
     */
    private String infoTitleFullSpell;
    private String infoTitleSimpleSpell;
    private String infoType;
    private String infoTypeId;
    private String auditTime;
    private String auditTimeFormat;
    /**
     * Primitive, so a missing value reads as 0; the setter applies no range or overflow check.
     */
    private int hits;
    private String subContent;
    /**
     * Serializing an instance whose videoInfo is non-null succeeds only if VideoListBean is itself
     * Serializable. The reference is stored and returned as is, so edits made through the getter
     * also change this entity's video.
     */
    private VideoListBean videoInfo;
    /**
     * The bean-style accessors isMySelf and setMySelf expose this as property mySelf while the
     * field is named isMySelf, so field-based and accessor-based mappers see different names.
     */
    private boolean isMySelf;

    /**
     * qqvodId and qqvodUrl are separate strings, and nothing keeps them in step with each other or
     * with videoInfo.
     */
    private String qqvodId;
    private String qqvodUrl;

    /**
     * isPopup, isOutLink and hasImg follow the same string-flag pattern, and hasImg is not checked
     * against the image fields.
     */
    private String isPopup;

    private String isOutLink;

    private String hasImg;

    public String getHasImg() {
        return hasImg;
    }

    public void setHasImg(String hasImg) {
        this.hasImg = hasImg;
    }

    public String getIsOutLink() {
        return isOutLink;
    }

    public void setIsOutLink(String isOutLink) {
        this.isOutLink = isOutLink;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public boolean isMySelf() {
        return isMySelf;
    }

    public void setMySelf(boolean mySelf) {
        isMySelf = mySelf;
    }

    /**
     * Explicitly false, which matches the default. Although it is declared among the methods, it
     * is an ordinary instance field and is included in serialization.
     */
    private boolean isDescOptv = false;

    public boolean isDescOptv() {
        return isDescOptv;
    }

    public void setDescOptv(boolean descOptv) {
        isDescOptv = descOptv;
    }

    public String getQqvodId() {
        return qqvodId;
    }

    public void setQqvodId(String qqvodId) {
        this.qqvodId = qqvodId;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public VideoListBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoListBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsHrttTop() {
        return isHrttTop;
    }

    public void setIsHrttTop(String isHrttTop) {
        this.isHrttTop = isHrttTop;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getIsSuperTopOrder() {
        return isSuperTopOrder;
    }

    public void setIsSuperTopOrder(String isSuperTopOrder) {
        this.isSuperTopOrder = isSuperTopOrder;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getQuoteFrom() {
        return quoteFrom;
    }

    public void setQuoteFrom(String quoteFrom) {
        this.quoteFrom = quoteFrom;
    }

    public String getShowSymposium() {
        return showSymposium;
    }

    public void setShowSymposium(String showSymposium) {
        this.showSymposium = showSymposium;
    }

    public String getTophrttShare() {
        return tophrttShare;
    }

    public void setTophrttShare(String tophrttShare) {
        this.tophrttShare = tophrttShare;
    }

    public String getTopLogo() {
        return topLogo;
    }

    public void setTopLogo(String topLogo) {
        this.topLogo = topLogo;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getFistValidImage() {
        return fistValidImage;
    }

    public void setFistValidImage(String fistValidImage) {
        this.fistValidImage = fistValidImage;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public String getInfoImageSecond() {
        return infoImageSecond;
    }

    public void setInfoImageSecond(String infoImageSecond) {
        this.infoImageSecond = infoImageSecond;
    }

    public String getInfoImageThirdly() {
        return infoImageThirdly;
    }

    public void setInfoImageThirdly(String infoImageThirdly) {
        this.infoImageThirdly = infoImageThirdly;
    }

    public String getInfoStartTime() {
        return infoStartTime;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
    }

    public String getInfoStartTimeFormat() {
        return infoStartTimeFormat;
    }

    public void setInfoStartTimeFormat(String infoStartTimeFormat) {
        this.infoStartTimeFormat = infoStartTimeFormat;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoTitleFullSpell() {
        return infoTitleFullSpell;
    }

    public void setInfoTitleFullSpell(String infoTitleFullSpell) {
        this.infoTitleFullSpell = infoTitleFullSpell;
    }

    public String getInfoTitleSimpleSpell() {
        return infoTitleSimpleSpell;
    }

    public void setInfoTitleSimpleSpell(String infoTitleSimpleSpell) {
        this.infoTitleSimpleSpell = infoTitleSimpleSpell;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditTimeFormat() {
        return auditTimeFormat;
    }

    public void setAuditTimeFormat(String auditTimeFormat) {
        this.auditTimeFormat = auditTimeFormat;
    }

    public int getHits() {
        return hits;
    }

    /**
     * Stores any int, negatives included.
     */
    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getFavorCount() {
        return favorCount;
    }

    public void setFavorCount(String favorCount) {
        this.favorCount = favorCount;
    }

    public String getIsFavored() {
        return isFavored;
    }

    public void setIsFavored(String isFavored) {
        this.isFavored = isFavored;
    }
}
