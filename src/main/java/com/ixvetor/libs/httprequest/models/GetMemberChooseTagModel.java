/*
 * Fetches one page of the tags a member may choose; paging is by the id of the last tag already
 * shown, and the reply goes to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetMemberChooseTagApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The tags a member may choose, from the page after lastTagId ("" for the first page).
 */
public class GetMemberChooseTagModel extends BaseModel {
    public GetMemberChooseTagModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getMemberChooseTag(String lastTagId) {
        GetMemberChooseTagApi api = new GetMemberChooseTagApi(mOnHttpListener, rxObject);
        // The caller keeps the last id from the previous page and passes it here to ask for the
        // next.
        api.setLastTagId(lastTagId);
        HttpManager.getInstance().postAction(api);
    }
}
