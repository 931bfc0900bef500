/*
 * Holds the data for one share request as plain fields with getters and setters and no logic of
 * its own. OnePlatformShare reads type, title, text, url, imageUrl, imagePath and comment from it
 * to fill OnekeyShare. Implementing Serializable lets a whole bean travel through Java
 * serialization, for example inside an Intent or Bundle extra.
 */
package com.ixvetor.newsoverseas.mob.share.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    /**
     * Platform name passed to OnekeyShare.setPlatform. OnePlatformShare also compares it with the
     * Twitter, SinaWeibo, Facebook and WhatsApp NAME constants to choose how text and URL are
     * handled.
     */
    private String type;
    /**
     * Body text. For Twitter and SinaWeibo, OnePlatformShare ignores it and sends title plus url
     * instead.
     */
    private String text;
    private String title;
    /**
     * OnePlatformShare sets OnekeyShare's title URL from url, not from this field.
     */
    private String titleUrl;
    private String imagePath;
    /**
     * Used by OnePlatformShare as the title URL, link URL and site URL, and joined onto the text
     * for several platforms. A null here therefore becomes the literal "null" in the concatenated
     * text.
     */
    private String url;
    private String comment;
    /**
     * OnePlatformShare sends a fixed site string and uses url as the site URL, rather than reading
     * site or siteUrl.
     */
    private String site;
    private String siteUrl;

    private String shareType;//分享的类型
    private String informType;//资讯的类型
    private String isPosterSharing;//是否海报分享
    private String sizeFormat;//视频的格式
    private String informTagId;//标签的id
    private String content;//分享的内容
    /**
     * A primitive boolean, so it defaults to false. Its setter is named setShowQRCodeBtn and its
     * getter isShowQRCodeBtn.
     */
    private boolean isShowQRCodeBtn;//是否显示二维码
    private String img;// 网页分享时的缩略图
    private String infoCentreId;//专题id
    private String isTophtrrInfo;//是否是头条
    private String topHrttId;//头条的ID
    private String topHrttUrl;//头条的URL
    private String haveFollowTop;//是否关注的头条
    private String topName;//头条名字
    private String topLogoUrl;//头条logo
    private String isV;//是否vip
    private String memberId;//用户ID
    private String isShowAudioBtn;//是否显示分享音频按钮
    /**
     * Passed to OnekeyShare only when non-empty, whereas imagePath is passed unconditionally, even
     * when null.
     */
    private String imageUrl;//分享图片

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getHaveFollowTop() {
        return haveFollowTop;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImg() {
        return img;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getInformTagId() {
        return informTagId;
    }

    public String getInformType() {
        return informType;
    }

    public String getIsPosterSharing() {
        return isPosterSharing;
    }

    public String getIsShowAudioBtn() {
        return isShowAudioBtn;
    }

    public String getIsTophtrrInfo() {
        return isTophtrrInfo;
    }

    public String getIsV() {
        return isV;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getShareType() {
        return shareType;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getSizeFormat() {
        return sizeFormat;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public String getTopHrttUrl() {
        return topHrttUrl;
    }

    public String getTopLogoUrl() {
        return topLogoUrl;
    }

    public String getTopName() {
        return topName;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowQRCodeBtn() {
        return isShowQRCodeBtn;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHaveFollowTop(String haveFollowTop) {
        this.haveFollowTop = haveFollowTop;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setInformTagId(String informTagId) {
        this.informTagId = informTagId;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public void setIsPosterSharing(String isPosterSharing) {
        this.isPosterSharing = isPosterSharing;
    }

    public void setIsShowAudioBtn(String isShowAudioBtn) {
        this.isShowAudioBtn = isShowAudioBtn;
    }

    public void setIsTophtrrInfo(String isTophtrrInfo) {
        this.isTophtrrInfo = isTophtrrInfo;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShowQRCodeBtn(boolean showQRCodeBtn) {
        isShowQRCodeBtn = showQRCodeBtn;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSizeFormat(String sizeFormat) {
        this.sizeFormat = sizeFormat;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public void setTopHrttUrl(String topHrttUrl) {
        this.topHrttUrl = topHrttUrl;
    }

    public void setTopLogoUrl(String topLogoUrl) {
        this.topLogoUrl = topLogoUrl;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    /**
     * Must be set before OnePlatformShare.oneShare runs, since this value picks both the target
     * platform and the text layout.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
