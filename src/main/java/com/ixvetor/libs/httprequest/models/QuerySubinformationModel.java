/*
 * Sends a query for the sub-information type list of one info type id. It builds a
 * QuerySubinformationtypeListApi with that id and posts it through the HttpManager singleton. The
 * result goes to the inherited mOnHttpListener, not to a callback held here.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QuerySubinformationtypeListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class QuerySubinformationModel extends BaseModel {

    public QuerySubinformationModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void querySubinformationList(String infoTypeId){
        QuerySubinformationtypeListApi querySubinformationtypeListApi = new QuerySubinformationtypeListApi(mOnHttpListener, rxObject);
        querySubinformationtypeListApi.setInfoTypeId(infoTypeId);
        HttpManager.getInstance().postAction(querySubinformationtypeListApi);
    }
}
