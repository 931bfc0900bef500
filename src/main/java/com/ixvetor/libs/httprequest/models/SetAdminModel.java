/*
 * Makes members of an organization its admins. setAdmin posts a SetAdminApi with the organization
 * id, business type and member ids. setListener passes a successful reply to
 * OnListListener.setSuccess. Errors produce no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SetAdminApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 设置管理员
 */

public class SetAdminModel extends BaseModel {
    /**
     * Null until setOnFollowListListener is called. Replies that arrive before then are dropped.
     */
    private SetAdminModel.OnListListener mListener;

    public SetAdminModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setOnFollowListListener(SetAdminModel.OnListListener listener) {
        mListener = listener;
    }

    public void setAdmin(String bizorgId, String bizType, List<String> memberIdList) {
        SetAdminApi action = new SetAdminApi(setListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setBizType(bizType);
        // The whole member list goes in this one request, as passed.
        action.setMemberIdList(memberIdList);
        HttpManager.getInstance().postAction(action);
    }

    Subscriber<String> setListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.setSuccess(result);
            }
        }
    };

    public interface OnListListener {
        void setSuccess(String result);
    }
}
