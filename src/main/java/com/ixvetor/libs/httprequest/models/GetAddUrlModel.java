/*
 * Asks the server for the page address used to add or edit an entry of one service module and
 * reports to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetAddUrlApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The page that adds (or, when editing, changes) an entry of a life service module.
 */
public class GetAddUrlModel extends BaseModel {
    public GetAddUrlModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getAddUrl(String moduleId, String serviceTypeId, boolean isEdit) {
        GetAddUrlApi api = new GetAddUrlApi(mOnHttpListener, rxObject);
        api.setModuleId(moduleId);
        api.setServiceTypeId(serviceTypeId);
        // isEdit travels with the two ids so the server can answer with the edit page instead of
        // the add page.
        api.setEdit(isEdit);
        HttpManager.getInstance().postAction(api);
    }
}
