/*
 * Asks the server for one member's article dynamics starting from lastId, and lets the subscriber
 * inherited from BaseModel receive the reply.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ArticleDynamicApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class MineArticleDynamicModel extends BaseModel {

    public MineArticleDynamicModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }


    /**
     * The method posts the request and returns without waiting, so the result reaches the caller
     * only through that subscriber.
     */
    public void getArticleDynamic(String memberId, String lastId) {
        ArticleDynamicApi articleApi = new ArticleDynamicApi(mOnHttpListener, rxObject);
        articleApi.setMemberId(memberId);
        articleApi.setLastId(lastId);
        HttpManager.getInstance().postAction(articleApi);
    }
}
