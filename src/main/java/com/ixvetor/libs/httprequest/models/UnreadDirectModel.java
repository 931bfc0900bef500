package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UpdateAllIsReadApi;
import com.ixvetor.libs.httprequest.actionapi.UpdateIsReadByIdApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Marks direct messages as read: those from one member, or all of them.
 */
public class UnreadDirectModel extends BaseModel {
    public UnreadDirectModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void updateIsReadById(String memberId) {
        UpdateIsReadByIdApi api = new UpdateIsReadByIdApi(mOnHttpListener, rxObject);
        api.setMemberId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    public void updateAllIsRead() {
        HttpManager.getInstance().postAction(new UpdateAllIsReadApi(mOnHttpListener, rxObject));
    }
}
