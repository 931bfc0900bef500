package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UpdateTopInfoMoreActionStatusApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Changes one setting (actionType) of a published article to actionValue; the answer goes to
 * GetListener.
 */
public class UpdateTopInfoMoreActionStatusModel extends BaseModel {
    private GetListener mListener;

    public UpdateTopInfoMoreActionStatusModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<String> stateListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String state) {
            if (mListener != null) {
                mListener.updateStateSuccess(state);
            }
        }
    };

    public void UpdateTopInfoMoreActionStatus(String tiId, String actionType, String actionValue) {
        UpdateTopInfoMoreActionStatusApi api = new UpdateTopInfoMoreActionStatusApi(stateListener, rxObject);
        api.setTiId(tiId);
        api.setActionType(actionType);
        api.setActionValue(actionValue);
        HttpManager.getInstance().postAction(api);
    }

    public void setqueryListener(GetListener listener) {
        this.mListener = listener;
    }

    public interface GetListener {
        void updateStateSuccess(String state);
    }
}
