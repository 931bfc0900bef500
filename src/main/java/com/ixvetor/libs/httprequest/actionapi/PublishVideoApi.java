/*
 * Sends a video post to publishNewsVideo: a title, text content, a file id and the video's name,
 * address and cover image, all as one map from object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PublishVideoApi extends IxvetorApi{

    private String qqvodImg;
    private String content;
    private String fileId;
    private String qqvodName;
    private String qqvodUrl;
    private String title;

    public PublishVideoApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
        // Both flags are set at construction, so every video post starts with the progress flag
        // true and the outside-touch flag false without each caller setting them.
        setShowProgress(true);
        setOutSideTouch(false);
    }

    public String getContent() {
        return content;
    }

    public String getFileId() {
        return fileId;
    }

    public String getQqvodImg() {
        return qqvodImg;
    }

    public String getQqvodName() {
        return qqvodName;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setQqvodImg(String qqvodImg) {
        this.qqvodImg = qqvodImg;
    }

    public void setQqvodName(String qqvodName) {
        this.qqvodName = qqvodName;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // No list arguments: every value this request carries is a field of this object.
        return retrofit.create(ApiService.class).publishNewsVideo(object2Map(this));
    }
}
