/*
 * Fetches share content from the server for a ShareContentListener. It also offers getShareList,
 * which answers at once without making a request. The fetch result goes through
 * mShareContentOnHttpListener, which reads the listener only when the reply arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ShareContentApi;
import com.ixvetor.libs.httprequest.entities.ShareContent;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.listener.ShareContentListener;

import app.subscriber.Subscriber;

import java.util.ArrayList;

public class    AddFriendModel extends BaseModel {
    private ShareContentListener mOnGetShareContentListener;

    public AddFriendModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The request carries no parameters. The reply is typed as ShareContent and is passed to
     * resultContent.
     */
    public void getSharContent() {
        ShareContentApi api = new ShareContentApi(mShareContentOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Replies are dropped while no listener is set, and onError is empty, so a failed fetch gives
     * no callback.
     */
    Subscriber<ShareContent> mShareContentOnHttpListener = new Subscriber<ShareContent>() {
        @Override
        public void onNext(ShareContent o) {
            if (mOnGetShareContentListener != null) {
                mOnGetShareContentListener.resultContent(o);
            }

        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Makes no request. It passes a new, empty ArrayList to the inherited mOnResultListener on the
     * caller's thread.
     */
    public void getShareList() {
        ArrayList<ShareContent> shareContentList = new ArrayList<ShareContent>();
        mOnResultListener.onSuccess(shareContentList);
    }


    public void setOnGetShareContentListener(ShareContentListener onGetShareContentListener) {
        mOnGetShareContentListener = onGetShareContentListener;
    }
}
