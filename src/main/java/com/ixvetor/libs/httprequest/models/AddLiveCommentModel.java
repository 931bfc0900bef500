/*
 * Posts a text comment for a given liveId with a fixed comment type. When a listener has been set
 * through setOnFollowListListener, it hands the server's reply string to
 * OnListListener.SendSuccess.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddLiveCommentApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class    AddLiveCommentModel extends BaseModel {
    private OnListListener mListener;

    public AddLiveCommentModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public interface OnListListener {

        void SendSuccess(String msg);

    }


    /**
     * mListener is read at reply time, and the reply is dropped while it is null. onError is
     * empty, so a failed send produces no callback.
     */
    Subscriber<String> addListener = new Subscriber<String>() {
        @Override
        public void onNext(String o) {
            if (mListener != null) {
                mListener.SendSuccess(o);
            }

        }

        @Override
        public void onError(Throwable e) {
        }
    };


    /**
     * Every comment sent through this model gets the fixed type "0". liveId and text pass through
     * unchecked.
     */
    public void addLiveComment(String liveId, String text) {
        AddLiveCommentApi addLiveCommentApi = new AddLiveCommentApi(addListener, rxObject);
        addLiveCommentApi.setLiveId(liveId);
        addLiveCommentApi.setCommentContent(text);
        //互动(1主持人评论0普通用户评论)
        addLiveCommentApi.setVideoCommentType("0");
        HttpManager.getInstance().postAction(addLiveCommentApi);
    }

    public void setOnFollowListListener(OnListListener mListener) {
        this.mListener = mListener;
    }
}
