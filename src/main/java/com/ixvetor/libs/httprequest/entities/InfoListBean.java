/*
 * Holds one entry of a news list: article text, images and times, promotion and advertisement
 * fields, a keyword list and a read flag. All state lives in private fields reached through
 * getters and setters with no logic between them, so each value is returned exactly as stored.
 * Unset Strings read as null, the two ints read as 0 and the read flag reads as false. Keyword
 * entries are nested KeywordsBean objects held in a List that is stored and returned by reference.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class InfoListBean implements Serializable {
    /**
     * The ai-prefixed fields are independent strings; this class keeps no rule linking aiToType,
     * aiToId, aiToId2 and aiToUrl, so any one of them may be set without the others.
     */
    private String aiCompanyName;
    private String aiDescribe;
    private String aiId;
    private String aiTitle;
    private String aiToId;
    private String aiToId2;
    private String aiToType;
    private String aiToUrl;
    private String aiType;
    private String areaId;
    /**
     * auditTime and auditTimeFormat are stored separately and setting one does not update the
     * other, so keep them in step when changing either.
     */
    private String auditTime;
    private String auditTimeFormat;
    private String fistValidImage;
    private String hasImg;
    /**
     * An int, unlike the String counts in other beans such as InfoDetail.hitsStr; it defaults to
     * 0, which cannot be told apart from a real zero.
     */
    private int hits;
    private String infoCentreId;
    private String infoContent;
    private String infoImage;
    /**
     * The second and third image fields are independent of infoImage and of each other, and any of
     * them may be null.
     */
    private String infoImageSecond;
    private String infoImageThirdly;
    /**
     * infoStartTime and infoStartTimeFormat are separate in the same way; nothing derives the
     * formatted text from the raw value.
     */
    private String infoStartTime;
    private String infoStartTimeFormat;

    private String infoTitle;
    private String infoTitleFullSpell;
    private String infoTitleSimpleSpell;
    private String infoTypeId;
    /**
     * isAd, isHrttTop, isOutLink, isPopup and isPromotion are text flags rather than booleans, and
     * this class fixes no accepted values for them.
     */
    private String isAd;
    private String isHrttTop;
    private String isOutLink;
    private String isPopup;
    private String isPromotion;
    /**
     * An int ordering value that defaults to 0 when it is not set.
     */
    private int isSuperTopOrder;
    private String promotionName;
    private String promotionUrl;
    private String quoteFrom;
    private String showSymposium;
    private String subContent;
    private String symposiumId;
    /**
     * Null until setKeywords is called, so callers must handle null as well as an empty list.
     */
    private List<KeywordsBean> keywords;
    /**
     * Not transient, so the read flag is written along with the other fields when the bean is
     * serialized.
     */
    private boolean isRead;

    public String getAiCompanyName() {
        return aiCompanyName;
    }

    public String getAiDescribe() {
        return aiDescribe;
    }

    public String getAiId() {
        return aiId;
    }

    public String getAiTitle() {
        return aiTitle;
    }

    public String getAiToId() {
        return aiToId;
    }

    public String getAiToId2() {
        return aiToId2;
    }

    public String getAiToType() {
        return aiToType;
    }

    public String getAiToUrl() {
        return aiToUrl;
    }

    public String getAiType() {
        return aiType;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditTimeFormat() {
        return auditTimeFormat;
    }

    public String getFistValidImage() {
        return fistValidImage;
    }

    public String getHasImg() {
        return hasImg;
    }

    public int getHits() {
        return hits;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInfoImageSecond() {
        return infoImageSecond;
    }

    public String getInfoImageThirdly() {
        return infoImageThirdly;
    }

    public String getInfoStartTime() {
        return infoStartTime;
    }

    public String getInfoStartTimeFormat() {
        return infoStartTimeFormat;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoTitleFullSpell() {
        return infoTitleFullSpell;
    }

    public String getInfoTitleSimpleSpell() {
        return infoTitleSimpleSpell;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getIsAd() {
        return isAd;
    }

    public String getIsHrttTop() {
        return isHrttTop;
    }

    public String getIsOutLink() {
        return isOutLink;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public int getIsSuperTopOrder() {
        return isSuperTopOrder;
    }

    /**
     * Returns the stored list itself, so edits to it change this bean.
     */
    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public String getQuoteFrom() {
        return quoteFrom;
    }

    public String getShowSymposium() {
        return showSymposium;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getSymposiumId() {
        return symposiumId;
    }

    /**
     * Under JavaBeans naming, this getter and setRead expose a boolean property called read, not
     * isRead, which matters to any tool that maps properties by name.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setAiCompanyName(String aiCompanyName) {
        this.aiCompanyName = aiCompanyName;
    }

    public void setAiDescribe(String aiDescribe) {
        this.aiDescribe = aiDescribe;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;
    }

    public void setAiTitle(String aiTitle) {
        this.aiTitle = aiTitle;
    }

    public void setAiToId(String aiToId) {
        this.aiToId = aiToId;
    }

    public void setAiToId2(String aiToId2) {
        this.aiToId2 = aiToId2;
    }

    public void setAiToType(String aiToType) {
        this.aiToType = aiToType;
    }

    public void setAiToUrl(String aiToUrl) {
        this.aiToUrl = aiToUrl;
    }

    public void setAiType(String aiType) {
        this.aiType = aiType;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditTimeFormat(String auditTimeFormat) {
        this.auditTimeFormat = auditTimeFormat;
    }

    public void setFistValidImage(String fistValidImage) {
        this.fistValidImage = fistValidImage;
    }

    public void setHasImg(String hasImg) {
        this.hasImg = hasImg;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoImageSecond(String infoImageSecond) {
        this.infoImageSecond = infoImageSecond;
    }

    public void setInfoImageThirdly(String infoImageThirdly) {
        this.infoImageThirdly = infoImageThirdly;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
    }

    public void setInfoStartTimeFormat(String infoStartTimeFormat) {
        this.infoStartTimeFormat = infoStartTimeFormat;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoTitleFullSpell(String infoTitleFullSpell) {
        this.infoTitleFullSpell = infoTitleFullSpell;
    }

    public void setInfoTitleSimpleSpell(String infoTitleSimpleSpell) {
        this.infoTitleSimpleSpell = infoTitleSimpleSpell;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public void setIsHrttTop(String isHrttTop) {
        this.isHrttTop = isHrttTop;
    }

    public void setIsOutLink(String isOutLink) {
        this.isOutLink = isOutLink;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setIsSuperTopOrder(int isSuperTopOrder) {
        this.isSuperTopOrder = isSuperTopOrder;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are seen here; the list
     * must be serializable for this bean to serialize.
     */
    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public void setQuoteFrom(String quoteFrom) {
        this.quoteFrom = quoteFrom;
    }

    /**
     * Assigns the field without "this.", which works because the parameter is named read, not
     * isRead.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setShowSymposium(String showSymposium) {
        this.showSymposium = showSymposium;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    /**
     * Stored independently of showSymposium; nothing checks that an id is present when that flag
     * is set.
     */
    public void setSymposiumId(String symposiumId) {
        this.symposiumId = symposiumId;
    }

    /**
     * The keyword pair nested in each list entry; both values are plain strings, and no link
     * between the text and its id is checked.
     */
    public static class KeywordsBean implements Serializable {
        private String keywords;
        private String keywordsId;

        public String getKeywords() {
            return keywords;
        }

        public String getKeywordsId() {
            return keywordsId;
        }

        /**
         * The keywords field inside KeywordsBean holds one string, while the outer keywords field
         * is the list of these beans.
         */
        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setKeywordsId(String keywordsId) {
            this.keywordsId = keywordsId;
        }
    }
}
