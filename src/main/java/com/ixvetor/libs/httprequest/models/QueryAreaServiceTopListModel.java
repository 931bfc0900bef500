/*
 * Posts a parameterless QueryAreaServiceTopListApi and passes the resulting List<TopModule>
 * straight to the inherited mOnResultListener's onSuccess.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryAreaServiceTopListApi;
import com.ixvetor.libs.httprequest.entities.TopModule;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 地面服务界面数据请求模型
 *
 */
public class QueryAreaServiceTopListModel extends BaseModel{
    public QueryAreaServiceTopListModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }
    /**
     * Uses its own subscriber typed to List<TopModule> rather than the inherited mOnHttpListener.
     * onSuccess is called without a null check, so mOnResultListener must be non-null. onError
     * leaves the result listener uncalled.
     */
    Subscriber<List<TopModule>> mTopListOnHttpListener = new Subscriber<List<TopModule>>() {

        @Override
        public void onNext(List<TopModule> topModules) {
            mOnResultListener.onSuccess(topModules);
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Takes no arguments and builds a fresh api on each call.
     */
    public void queryAreaServiceTopList() {
        QueryAreaServiceTopListApi api = new QueryAreaServiceTopListApi(mTopListOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }
}
