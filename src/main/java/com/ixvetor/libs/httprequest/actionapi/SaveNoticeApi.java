/*
 * Request object for saving an organisation notice (保存圈子公告). The caller sets the organisation id,
 * cnId, title and content, then calls getFlowable. getFlowable converts this object with
 * object2Map and sends the map to ApiService.saveNotice.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 保存圈子公告
 */
public class SaveNoticeApi extends IxvetorApi{

    public SaveNoticeApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * None of these strings is validated or defaulted, so any field that is never set stays null
     * when object2Map reads this object.
     */
    private String bizorgId,cnId,content,title;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public String getCnId() {
        return cnId;
    }

    public void setCnId(String cnId) {
        this.cnId = cnId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // saveNotice receives only the map; this class passes no separate list or body.
        return retrofit.create(ApiService.class).saveNotice(object2Map(this));
    }
}
