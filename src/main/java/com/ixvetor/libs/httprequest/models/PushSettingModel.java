/*
 * Reads and updates push settings. getSbStatus posts a PushStatusApi through the inherited
 * mOnHttpListener. setSbStatus posts up to two PushSetApi requests, one for lifeShare and one for
 * communication. Each update has its own cached api object and subscriber, and reports success or
 * failure to its own listener interface.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.PushSetApi;
import com.ixvetor.libs.httprequest.actionapi.PushStatusApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 推送设置
 *
 */
public class PushSettingModel extends BaseModel {
    private OnSbOtherStatusSetListening mOnSbStatusSetListening;

    public PushSettingModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }

    public interface OnSbOtherStatusSetListening {
        void setOtherSuccess();

        void setOtherFail();
    }

    public interface OnSbFriendStatusSetListening {
        void setFriendSuccess();
        void setFriendFail();
    }

    /**
     * Both api objects are created lazily on first use and then reused, so each later setSbStatus
     * call changes and reposts the same instance.
     */
    private PushSetApi mPushOtherSet;
    private PushSetApi mPushFriendSet;
    private OnSbFriendStatusSetListening mOnSbFriendStatusSetListening;

    public void setmOnSbFriendStatusSetListening(OnSbFriendStatusSetListening mOnSbFriendStatusSetListening) {
        this.mOnSbFriendStatusSetListening = mOnSbFriendStatusSetListening;
    }

    public void setmOnSbStatusSetListening(OnSbOtherStatusSetListening listening) {
        this.mOnSbStatusSetListening = listening;
    }

    public void getSbStatus() {
        PushStatusApi api = new PushStatusApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);

    }

    /**
     * Calls mOnSbStatusSetListening without a null check, so setmOnSbStatusSetListening must be
     * called before a lifeShare update completes.
     */
    Subscriber<Object> mSbOtherSetListener = new Subscriber<Object>() {
        @Override
        public void onError(Throwable e) {

            mOnSbStatusSetListening.setOtherFail();
        }

        @Override
        public void onNext(Object obj) throws Exception {
            mOnSbStatusSetListening.setOtherSuccess();
        }

    };

    /**
     * The same rule applies to the friend listener: set it before a communication update
     * completes.
     */
    Subscriber<Object> mSbFriendSetListener = new Subscriber<Object>() {
        @Override
        public void onError(Throwable e) {
            mOnSbFriendStatusSetListening.setFriendFail();
        }

        @Override
        public void onNext(Object obj) throws Exception {
            mOnSbFriendStatusSetListening.setFriendSuccess();
        }

    };

    /**
     * A -1 in either argument skips that request, and -1 is also sent as the other field of each
     * request. Example: setSbStatus(1, 0) posts two requests, lifeShare=1 with communication=-1
     * and lifeShare=-1 with communication=0; setSbStatus(-1, -1) posts nothing.
     */
    public void setSbStatus(int lifeShare, int communication) {
        if (lifeShare != -1) {
            if (mPushOtherSet == null) {
                mPushOtherSet = new PushSetApi(mSbOtherSetListener, rxObject);
            }
            mPushOtherSet.setLifeShare(lifeShare);
            mPushOtherSet.setCommunication(-1);
            HttpManager.getInstance().postAction(mPushOtherSet);
        }

        if (communication != -1) {
            if (mPushFriendSet == null) {
                mPushFriendSet = new PushSetApi(mSbFriendSetListener, rxObject);
            }
            mPushFriendSet.setLifeShare(-1);
            mPushFriendSet.setCommunication(communication);
            HttpManager.getInstance().postAction(mPushFriendSet);
        }
    }
}
