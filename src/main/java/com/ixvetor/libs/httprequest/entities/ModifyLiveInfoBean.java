/*
 * Holds a live video's title, its audit state and tips, and a share image with its type, as
 * Serializable String fields with plain accessors and no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changes to the class shape alter the derived one and stop
 * earlier serialized copies from loading.
 */
public class ModifyLiveInfoBean implements Serializable {

    /**
     * liveVideoId : string
     * liveVideoTitle : string
     * liveVideoTitleAuditState : AuditPend
     * liveVideoTitleAuditTips : string
     * shareImage : string
     * shareImageType : 0
     */

    private String liveVideoId;
    private String liveVideoTitle;
    /**
     * The audit state is free text, with AuditPend as the sample. No set of allowed values is
     * enforced, so callers compare strings.
     */
    private String liveVideoTitleAuditState;
    private String liveVideoTitleAuditTips;
    private String shareImage;
    /**
     * This is a String although its sample is 0, so a check against it compares text.
     */
    private String shareImageType;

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

    public String getShareImage() {
        return shareImage;
    }

    public String getShareImageType() {
        return shareImageType;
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

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareImageType(String shareImageType) {
        this.shareImageType = shareImageType;
    }
}
