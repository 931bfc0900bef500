/*
 * Saves a life-share post: text, image and tag lists, coordinates, a place, an optional circle, a
 * share type, a business id, an uploaded video id and a download flag. The constructor turns the
 * progress flag on and outside-touch off, the caller then fills fields, and the base class asks
 * getFlowable for the Flowable. getFlowable sends the object2Map result for this instance to
 * ApiService's addLifeshare endpoint, with the imageUrls and tagsList lists as extra arguments.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 保存生活秀
 */
public class AddLifeshareApi extends IxvetorApi {
    public AddLifeshareApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        this.setShowProgress(true);
        // Both flags are set before any field, so they apply for the whole life of this request
        // object.
        this.setOutSideTouch(false);
    }

    /*** 生活秀内容*/
    private String lifeshareContent;
    /*** 生活秀图片*/
    private List<String> imageUrls;
    /*** 生活秀标签*/
    private List<String> tagsList;
    /*** 生活秀经度*/
    private String lifeshareLongitude;
    /*** 生活秀纬度*/
    private String lifeshareLatitude;
    /*** 生活秀地址*/
    private String place;
    /**
     * 圈子id
     */
    private String circleId;
    /**
     * 圈子类型
     */
    private String shareType;
    /**
     * 商户id
     */
    private String bizorgId;

    /**
     * 上传的视频
     */
    private String fileId;
    /**
     * 是否允许下载
     */
    private  String bizshareShowStatus;

    public void setBizshareShowStatus(String bizshareShowStatus) {
        this.bizshareShowStatus = bizshareShowStatus;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }


    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setLifeshareContent(String lifeshareContent) {
        this.lifeshareContent = lifeshareContent;
    }

    /**
     * Kept as a String, so the caller's text format goes out unparsed and no latitude range is
     * checked here; the same holds for the longitude.
     */
    public void setLifeshareLatitude(String lifeshareLatitude) {
        this.lifeshareLatitude = lifeshareLatitude;
    }

    public void setLifeshareLongitude(String lifeshareLongitude) {
        this.lifeshareLongitude = lifeshareLongitude;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getShareType() {
        return shareType;
    }

    public String getBizshareShowStatus() {
        return bizshareShowStatus;
    }

    public String getFileId() {
        return fileId;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getLifeshareContent() {
        return lifeshareContent;
    }

    public String getLifeshareLatitude() {
        return lifeshareLatitude;
    }

    public String getLifeshareLongitude() {
        return lifeshareLongitude;
    }

    public String getPlace() {
        return place;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // imageUrls and tagsList go in as their own arguments while the rest travels in the map
        // from object2Map; they are passed as they are, so a null list reaches the ApiService call
        // unchanged.
        return retrofit.create(ApiService.class).addLifeshare(object2Map(this), imageUrls, tagsList);
    }
}
