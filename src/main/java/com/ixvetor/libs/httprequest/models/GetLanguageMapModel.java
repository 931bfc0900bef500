/*
 * Requests the language map. The class extends BaseModel parameterized with LanguageBean. getMap
 * passes the inherited mOnHttpListener and rxObject to a GetLanguageMapApi, so the reply is
 * handled in BaseModel rather than here.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLanguageMapApi;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLanguageMapModel extends BaseModel<LanguageBean> {

    public GetLanguageMapModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    /**
     * Each call posts a new request through the shared HttpManager instance.
     */
    public void getMap() {
        GetLanguageMapApi getMap = new GetLanguageMapApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(getMap);
    }
}
