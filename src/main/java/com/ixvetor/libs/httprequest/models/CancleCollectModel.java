/*
 * Cancels collected entries and clears membermark lists through four requests. cancleCollectDetail
 * reports through the constructor's mOnHttpListener. The other three each use a dedicated
 * subscriber that forwards to one method of the single OnDeleteCollectListener: delAllMembermark
 * goes to delInfoSuccess, delAllServiceMembermark to delSeviceSuccess, and cancleServiceCollect to
 * delSeviceItemSuccess. Set that listener with setDeleteCollectListener, because replies that
 * arrive without it are dropped.
 */
package com.ixvetor.libs.httprequest.models;

import app.prefs.UserPrefs;
import app.core.AppConfig;

import com.ixvetor.libs.httprequest.actionapi.CancleCollectApi;
import com.ixvetor.libs.httprequest.actionapi.CancleSeviceCollectApi;
import com.ixvetor.libs.httprequest.actionapi.ClearMembermarkApi;
import com.ixvetor.libs.httprequest.actionapi.DelAllMembermarkApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CancleCollectModel extends BaseModel {

    /**
     * This is the caller's listener. It is a different field from the mOnDeleteCollectListener
     * subscriber below, despite the similar name.
     */
    private OnDeleteCollectListener mDeleteCollectListener;

    public CancleCollectModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void cancleCollectDetail(String id){
        CancleCollectApi cancleCollectApi = new CancleCollectApi(mOnHttpListener, rxObject);
        // The member id is read from the stored user through UserPrefs at call time, so it
        // reflects whichever user is saved at that moment.
        cancleCollectApi.setMemberId(UserPrefs.getUser(AppConfig.application).getMemberId());
        cancleCollectApi.setMembermarkBusId(id);
        HttpManager.getInstance().postAction(cancleCollectApi);
    }
    public void cancleServiceCollect(String id){

        // Its reply goes to mOnDeleteSeviceItemListener and so to delSeviceItemSuccess, not to
        // delSeviceSuccess, which belongs to delAllServiceMembermark.
        CancleSeviceCollectApi cancleSeviceCollectApi = new CancleSeviceCollectApi(mOnDeleteSeviceItemListener, rxObject);
        cancleSeviceCollectApi.setServiceId(id);
        HttpManager.getInstance().postAction(cancleSeviceCollectApi);
    }

    /**
     * Used only by delAllMembermark.
     */
    Subscriber<Object> mOnDeleteCollectListener = new Subscriber<Object>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object data) {
            if (mDeleteCollectListener != null){
                mDeleteCollectListener.delInfoSuccess(data);
            }
        }
    };

    /**
     * Used only by delAllServiceMembermark.
     */
    Subscriber<Object> mOnDeleteSeviceCollectListener = new Subscriber<Object>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object data) {
            if (mDeleteCollectListener != null){
                mDeleteCollectListener.delSeviceSuccess(data);
            }
        }
    };

    Subscriber<Object> mOnDeleteSeviceItemListener = new Subscriber<Object>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object data) {
            if (mDeleteCollectListener != null){
                mDeleteCollectListener.delSeviceItemSuccess(data);
            }
        }
    };

    public void delAllMembermark(){
        // The request is posted with no fields set by this model.
        DelAllMembermarkApi cancleCollectApi = new DelAllMembermarkApi(mOnDeleteCollectListener, rxObject);

        HttpManager.getInstance().postAction(cancleCollectApi);
    }
    public void delAllServiceMembermark(){
        ClearMembermarkApi cancleCollectApi = new ClearMembermarkApi(mOnDeleteSeviceCollectListener, rxObject);

        HttpManager.getInstance().postAction(cancleCollectApi);
    }

    public void setDeleteCollectListener(OnDeleteCollectListener deleteCollectListener) {
        this.mDeleteCollectListener = deleteCollectListener;
    }

    public interface OnDeleteCollectListener {
        void delInfoSuccess(Object o);
        void delSeviceSuccess(Object o);
        void delSeviceItemSuccess(Object o);
    }
}
