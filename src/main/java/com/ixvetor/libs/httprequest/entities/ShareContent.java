/*
 * Groups the texts, image link, title and target link for one share, with plain getters and
 * setters and no validation. massageContent is a property separate from shareContent, and its
 * accessors use that exact spelling. Any name-based mapping must use that spelling, so renaming it
 * changes the mapped key.
 */
package com.ixvetor.libs.httprequest.entities;

public class ShareContent {
    private String massageContent;
    private String shareContent;
    private String shareImgUrl;
    private String shareTitle;
    private String shareUrl;

    public String getMassageContent() {
        return this.massageContent;
    }

    public String getShareContent() {
        return this.shareContent;
    }

    public String getShareImgUrl() {
        return this.shareImgUrl;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setMassageContent(String massageContent) {
        this.massageContent = massageContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
