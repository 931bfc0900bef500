/*
 * Shares a link to the friends' page by posting one Share2FriendsDynamicApi request. The reply
 * goes to the subscriber held by BaseModel.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.Share2FriendsDynamicApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 分享到朋友的页面
 */

public class Share2FriendsDynamicModel extends BaseModel {

    public Share2FriendsDynamicModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void share(String shareUrlTitle,
                      String shareUrl,
                      String shareImg,
                      String content,
                      String shareId,
                      String shareType) {
        // The parameters map to differently named fields. content goes to lifeshareContent,
        // shareUrl to lifeshareFromUrl, shareImg to lifeshareUrlImg, shareUrlTitle to
        // lifeshareUrlTitle, shareId to shareBusId, and shareType to lifeshareType.
        Share2FriendsDynamicApi action = new Share2FriendsDynamicApi(mOnHttpListener, rxObject);
        action.setLifeshareContent(content);
        action.setLifeshareFromUrl(shareUrl);
        action.setLifeshareUrlImg(shareImg);
        action.setLifeshareUrlTitle(shareUrlTitle);
        action.setShareBusId(shareId);
        action.setLifeshareType(shareType);
        HttpManager.getInstance().postAction(action);
    }

}
