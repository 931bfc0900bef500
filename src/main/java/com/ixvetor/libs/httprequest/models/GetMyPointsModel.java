/*
 * Runs two independent requests: getMyPoints reports through the inherited mOnHttpListener, while
 * getSignList uses signListener to pass the sign-in data to OnGetPointListListener. The two can be
 * called in any order, and neither waits for the other.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetMyPointsApi;
import com.ixvetor.libs.httprequest.actionapi.GetSignListApi;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IMinePointsModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The member's points (to the presenter's own listener) and sign-in list (to
 * OnGetPointListListener).
 */
public class GetMyPointsModel extends BaseModel implements IMinePointsModel {
    private OnGetPointListListener mListener;

    public GetMyPointsModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * onError is empty, so a failed sign-in list request reaches no listener, and a success is
     * dropped while mListener is null.
     */
    Subscriber<SignInfo> signListener = new Subscriber<SignInfo>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(SignInfo signInfo) {
            if (mListener != null) {
                mListener.getPointListSuccess(signInfo);
            }
        }
    };

    @Override
    public void getMyPoints() {
        HttpManager.getInstance().postAction(new GetMyPointsApi(mOnHttpListener, rxObject));
    }

    @Override
    public void getSignList() {
        HttpManager.getInstance().postAction(new GetSignListApi(signListener, rxObject));
    }

    public void setOnGetPointsListListener(OnGetPointListListener listener) {
        this.mListener = listener;
    }

    public interface OnGetPointListListener {
        void getPointListSuccess(SignInfo signInfo);
    }
}
