/*
 * Request object for sharing content to friends' dynamics (分享到好友动态). It holds a shared business
 * id, placve and five lifeshare fields for content, source URL, type, image and title. getFlowable
 * sends object2Map(this) to ApiService.share2FriendsDynamic.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 分享到好友动态
 */
public class Share2FriendsDynamicApi extends IxvetorApi{
    public Share2FriendsDynamicApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * None of the seven strings has a default or a check, so any field the caller skips is null
     * when object2Map reads this object. The getter and setter names match the field names as
     * declared.
     */
    private String shareBusId,placve,lifeshareContent,lifeshareFromUrl,lifeshareType,lifeshareUrlImg,lifeshareUrlTitle;

    public String getShareBusId() {
        return shareBusId;
    }

    public void setShareBusId(String shareBusId) {
        this.shareBusId = shareBusId;
    }

    public String getPlacve() {
        return placve;
    }

    public void setPlacve(String placve) {
        this.placve = placve;
    }

    public String getLifeshareContent() {
        return lifeshareContent;
    }

    public void setLifeshareContent(String lifeshareContent) {
        this.lifeshareContent = lifeshareContent;
    }

    public String getLifeshareFromUrl() {
        return lifeshareFromUrl;
    }

    public void setLifeshareFromUrl(String lifeshareFromUrl) {
        this.lifeshareFromUrl = lifeshareFromUrl;
    }

    public String getLifeshareType() {
        return lifeshareType;
    }

    public void setLifeshareType(String lifeshareType) {
        this.lifeshareType = lifeshareType;
    }

    public String getLifeshareUrlImg() {
        return lifeshareUrlImg;
    }

    public void setLifeshareUrlImg(String lifeshareUrlImg) {
        this.lifeshareUrlImg = lifeshareUrlImg;
    }

    public String getLifeshareUrlTitle() {
        return lifeshareUrlTitle;
    }

    public void setLifeshareUrlTitle(String lifeshareUrlTitle) {
        this.lifeshareUrlTitle = lifeshareUrlTitle;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // share2FriendsDynamic receives only the map, and no field is passed as a separate
        // argument.
        return retrofit.create(ApiService.class).share2FriendsDynamic(object2Map(this));
    }
}
