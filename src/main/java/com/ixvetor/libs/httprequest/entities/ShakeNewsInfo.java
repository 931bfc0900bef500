/*
 * Holds one news item's title, summary text, image, share link, source, start time and hit count
 * as strings, with a getter and setter per field and no logic of its own. Every value, including
 * hits and infoStartTime, is kept as unparsed text. Callers must convert counts or times
 * themselves and handle null for any field never set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Java serialization computes this class's version id from its shape, so adding, removing or
 * retyping a field changes that id and older serialized copies no longer read back.
 */
public class ShakeNewsInfo implements Serializable {
    private String hits;
    private String infoCentreId;
    private String infoImage;
    private String infoStartTime;
    private String infoTitle;
    private String quoteFrom;
    private String shareUrl;
    private String subContent;

    public String getHits() {
        return this.hits;
    }

    public String getInfoCentreId() {
        return this.infoCentreId;
    }

    public String getInfoImage() {
        return this.infoImage;
    }

    public String getInfoStartTime() {
        return this.infoStartTime;
    }

    public String getInfoTitle() {
        return this.infoTitle;
    }

    public String getQuoteFrom() {
        return this.quoteFrom;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String getSubContent() {
        return this.subContent;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setQuoteFrom(String quoteFrom) {
        this.quoteFrom = quoteFrom;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }
}
