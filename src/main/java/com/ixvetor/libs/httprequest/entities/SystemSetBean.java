/*
 * Carries settings values: two minute intervals as ints, and interval, switch and request-time
 * settings as strings. It also holds a nested VideoInfoBean with an upload size, its tip text and
 * a playVideoEnd string. Values are stored and returned unchanged, string settings must be parsed
 * by callers, and ints read 0 when never set.
 */
package com.ixvetor.libs.httprequest.entities;

public class SystemSetBean {

    /**
     * The upper-case name is kept as is in its accessors. It is a string separate from
     * lifeshareInterval4System, and neither is derived from the other.
     */
    private String LIFESHARE_INTERVAL_SECOND;
    /**
     * These two ints read 0 when never set, and the class cannot tell that from an explicit zero,
     * so callers using them as intervals must guard against 0.
     */
    private int flashInfoMinutes;
    private int flashMinutes;
    private String lifeshareInterval4System;
    private String openGraySkin;
    private String popupRequestTime4System;
    private VideoInfoBean videoInfo;

    public int getFlashInfoMinutes() {
        return flashInfoMinutes;
    }

    public int getFlashMinutes() {
        return flashMinutes;
    }

    public String getLIFESHARE_INTERVAL_SECOND() {
        return LIFESHARE_INTERVAL_SECOND;
    }

    public String getLifeshareInterval4System() {
        return lifeshareInterval4System;
    }

    public String getOpenGraySkin() {
        return openGraySkin;
    }

    public String getPopupRequestTime4System() {
        return popupRequestTime4System;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setFlashInfoMinutes(int flashInfoMinutes) {
        this.flashInfoMinutes = flashInfoMinutes;
    }

    public void setFlashMinutes(int flashMinutes) {
        this.flashMinutes = flashMinutes;
    }

    public void setLIFESHARE_INTERVAL_SECOND(String LIFESHARE_INTERVAL_SECOND) {
        this.LIFESHARE_INTERVAL_SECOND = LIFESHARE_INTERVAL_SECOND;
    }

    public void setLifeshareInterval4System(String lifeshareInterval4System) {
        this.lifeshareInterval4System = lifeshareInterval4System;
    }

    public void setOpenGraySkin(String openGraySkin) {
        this.openGraySkin = openGraySkin;
    }

    public void setPopupRequestTime4System(String popupRequestTime4System) {
        this.popupRequestTime4System = popupRequestTime4System;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Static nested holder. videoUploadSize is an int with no unit stated here, and its tip text
     * is stored separately, so the class does not keep the two in step.
     */
    public static class VideoInfoBean {
        private String playVideoEnd;
        private int videoUploadSize;
        private String videoUploadSizeTip;

        public String getPlayVideoEnd() {
            return playVideoEnd;
        }

        public int getVideoUploadSize() {
            return videoUploadSize;
        }

        public String getVideoUploadSizeTip() {
            return videoUploadSizeTip;
        }

        public void setPlayVideoEnd(String playVideoEnd) {
            this.playVideoEnd = playVideoEnd;
        }

        public void setVideoUploadSize(int videoUploadSize) {
            this.videoUploadSize = videoUploadSize;
        }

        public void setVideoUploadSizeTip(String videoUploadSizeTip) {
            this.videoUploadSizeTip = videoUploadSizeTip;
        }
    }

}
