/*
 * Holds the details of one news item as independent fields with getters and setters and no logic,
 * so each value comes back exactly as it was last set. An unset String reads as null and the two
 * int fields read as 0. The field declarations sit after the accessors, which changes nothing at
 * run time.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class InfoDetail implements Serializable {
    /**
     * The comment count is kept as a String, unlike praiseCount, which is an int; callers that
     * need arithmetic must parse it and handle text that is not a number.
     */
    private String commentCountStr;
    private String commentPageUrl;
    private String comments;
    private String easemobAccount;
    private String fistValidImage;
    /**
     * This flag is stored as text, and the class does not define which strings mean yes or no.
     */
    private String hasImg;
    /**
     * The hit count is text here, while InfoListBean keeps hits as an int, so copying between the
     * two needs a conversion.
     */
    private String hitsStr;
    /**
     * A single String, not a list of ImageNews or ImgListBean objects; any splitting or parsing of
     * it happens outside this class.
     */
    private String imgList;

    public String getCommentCountStr() {
        return commentCountStr;
    }

    public void setCommentCountStr(String commentCountStr) {
        this.commentCountStr = commentCountStr;
    }

    public String getCommentPageUrl() {
        return commentPageUrl;
    }

    public void setCommentPageUrl(String commentPageUrl) {
        this.commentPageUrl = commentPageUrl;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public String getFistValidImage() {
        return fistValidImage;
    }

    public void setFistValidImage(String fistValidImage) {
        this.fistValidImage = fistValidImage;
    }

    public String getHasImg() {
        return hasImg;
    }

    public void setHasImg(String hasImg) {
        this.hasImg = hasImg;
    }

    public String getHitsStr() {
        return hitsStr;
    }

    public void setHitsStr(String hitsStr) {
        this.hitsStr = hitsStr;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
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

    public String getInfoStartTime() {
        return infoStartTime;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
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

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public String getIsMark() {
        return isMark;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    /**
     * This is an int here, while InfoListBean and InfoKeyWordBean.ListBean keep isOutLink as a
     * String, so moving the value between these beans needs a conversion; an unset value reads as
     * 0.
     */
    public int getIsOutLink() {
        return isOutLink;
    }

    public void setIsOutLink(int isOutLink) {
        this.isOutLink = isOutLink;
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

    /**
     * The coordinates are Strings, so code that needs numbers must parse them and handle null or
     * empty values.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public String getMemberTel() {
        return memberTel;
    }

    public void setMemberTel(String memberTel) {
        this.memberTel = memberTel;
    }

    /**
     * Defaults to 0 when it was never set, which cannot be told apart from a real count of zero.
     */
    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    /**
     * Java serialization writes these fields. No serialVersionUID is declared, so Java derives one
     * from the class shape, and adding, removing or retyping a field here changes it and makes
     * older serialized copies unreadable.
     */
    private String infoCentreId;
    private String infoContent;
    private String infoImage;
    private String infoStartTime;
    private String infoTitle;
    private String infoTitleFullSpell;
    private String infoTitleSimpleSpell;
    private String infoTypeId;
    /**
     * Like hasImg, isMark, isPraise and isPromotion are text flags rather than booleans, and this
     * class fixes no accepted values for them.
     */
    private String isMark;
    private int isOutLink;
    private String isPraise;
    private String isPromotion;
    private String latitude;
    private String longitude;
    private String memberPetName;
    private String memberTel;
    private int praiseCount;
    private String promotionUrl;
    private String subContent;


}
