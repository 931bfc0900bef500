package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One travel application and its reply.
 */
public class TravelApply implements Serializable {

    private String travelApplyId;
    private String travelId;
    private String travelTitle;
    private String travelImg;
    private String travelAddress;
    private String travelApplyState;
    private String replyContent;

    public String getTravelApplyId() {
        return travelApplyId;
    }

    public void setTravelApplyId(String travelApplyId) {
        this.travelApplyId = travelApplyId;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getTravelTitle() {
        return travelTitle;
    }

    public void setTravelTitle(String travelTitle) {
        this.travelTitle = travelTitle;
    }

    public String getTravelImg() {
        return travelImg;
    }

    public void setTravelImg(String travelImg) {
        this.travelImg = travelImg;
    }

    public String getTravelAddress() {
        return travelAddress;
    }

    public void setTravelAddress(String travelAddress) {
        this.travelAddress = travelAddress;
    }

    public String getTravelApplyState() {
        return travelApplyState;
    }

    public void setTravelApplyState(String travelApplyState) {
        this.travelApplyState = travelApplyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
