/*
 * Sends a new background image value and hands the server's String reply to an optional
 * OnListListener. The result listener inherited from BaseModel is not used for this reply.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ModifyBizmembrtBgImgApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ModifyBizorgBgImgModel extends BaseModel {

    public ModifyBizorgBgImgModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The backgroundImg value is set on the request unchanged, so its form is decided entirely by
     * the caller.
     */
    public void modifyBizorgBgImg(String backgroundImg) {
        ModifyBizmembrtBgImgApi bgImgApi = new ModifyBizmembrtBgImgApi(bgImgListener, rxObject);
        bgImgApi.setBackgroundImg(backgroundImg);
        HttpManager.getInstance().postAction(bgImgApi);
    }

    Subscriber<String> bgImgListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String msg) {
            // The listener is read at reply time; if setOnFollowListListener was never called, the
            // message is dropped.
            if (mListener != null)
                mListener.getSuccess(msg);
        }
    };

    private OnListListener mListener;

    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {
        void getSuccess(String msg);
    }
}
