package com.ixvetor.libs.httprequest.entities;

import java.util.List;

/**
 * Video post together with its upload state: byte counters, a cancel flag and a status code travel
 * with the publish fields.
 */
public class PublishVieo {
    private List<String> imageList;
    private String fileId;
    private String title;
    private String content;
    private String circleId;
    private String latitude;
    private String longitude;
    private String place;
    private String qqvodImg;
    private String qqvodUrl;
    private String tsdkId;
    private String bizshareShowStatus;
    private String bizorgId;
    /**
     * publishStyle reads 0 until set, which is neither of the values 1 or 2 listed in the comment.
     */
    private int publishStyle;// 1 代表当前不是分享 ，2代表当前是分享

    /**
     * Byte counts are long, so files over 2 GB fit. totalBytes is 0 on a new instance, so any
     * ratio of the two needs a zero check first.
     */
    private long uploadBytes;
    private long totalBytes;
    /**
     * cancel starts false and only setCancel changes it.
     */
    private boolean cancel;

    /**
     * uploadStatus is declared below these accessors, but Java runs its initializer at
     * construction, so every new instance starts at 0.
     */
    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * 待上传   0
     * 上传失败 2
     * 上传中   1
     * 已结束
     */
    private int uploadStatus = 0;

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizshareShowStatus() {
        return bizshareShowStatus;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getContent() {
        return content;
    }

    public String getFileId() {
        return fileId;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlace() {
        return place;
    }

    public int getPublishStyle() {
        return publishStyle;
    }

    public String getQqvodImg() {
        return qqvodImg;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTsdkId() {
        return tsdkId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizshareShowStatus(String bizshareShowStatus) {
        this.bizshareShowStatus = bizshareShowStatus;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPublishStyle(int publishStyle) {
        this.publishStyle = publishStyle;
    }

    public void setQqvodImg(String qqvodImg) {
        this.qqvodImg = qqvodImg;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTsdkId(String tsdkId) {
        this.tsdkId = tsdkId;
    }

    public long getUploadBytes() {
        return uploadBytes;
    }

    public void setUploadBytes(long uploadBytes) {
        this.uploadBytes = uploadBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
