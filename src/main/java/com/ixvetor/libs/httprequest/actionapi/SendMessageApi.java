/*
 * Request object for sending a private message (发送私信). It holds title, receiver, content, chatPwd,
 * a template id and an image list. The constructor turns on progress display and turns off outside
 * touch before any field is set. getFlowable sends object2Map(this) to ApiService.sendMessage.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 发送私信
 */
public class SendMessageApi extends IxvetorApi {
    private String title, receiverId, content, chatPwd, friendMessageTemplateId;
    private List<String> imgList;

    public SendMessageApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // Both settings are made in the constructor, so each SendMessageApi starts with
        // showProgress true and outSideTouch false.
        setShowProgress(true);
        setOutSideTouch(false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChatPwd() {
        return chatPwd;
    }

    public void setChatPwd(String chatPwd) {
        this.chatPwd = chatPwd;
    }

    public String getFriendMessageTemplateId() {
        return friendMessageTemplateId;
    }

    public void setFriendMessageTemplateId(String friendMessageTemplateId) {
        this.friendMessageTemplateId = friendMessageTemplateId;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Every field, including chatPwd and imgList, goes into the single map, and null fields
        // are not filtered here.
        return retrofit.create(ApiService.class).sendMessage(object2Map(this));
    }

}
