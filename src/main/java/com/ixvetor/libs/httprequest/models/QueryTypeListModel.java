/*
 * Queries a type list filtered by a module id and a service type id, and forwards the resulting
 * list of QueryTypelistBean objects to an optional GetListener. The request is bound to the
 * mListener subscriber defined here rather than the inherited HTTP listener. As a result, success
 * reaches only the listener registered with setqueryListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryTypeListApi;
import com.ixvetor.libs.httprequest.entities.QueryTypelistBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class QueryTypeListModel extends BaseModel {

    private GetListener getListener;

    public QueryTypeListModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void queryTypeList(String moduleId,String serviceTypeId){
        QueryTypeListApi queryTypeListApi = new QueryTypeListApi(mListener, rxObject);
        queryTypeListApi.setModuleId(moduleId);
        queryTypeListApi.setServiceTypeId(serviceTypeId);
        HttpManager.getInstance().postAction(queryTypeListApi);
    }

    /**
     * Every posted QueryTypeListApi shares this one subscriber, so overlapping queries all report
     * to the same listener.
     */
    Subscriber<List<QueryTypelistBean>> mListener = new Subscriber<List<QueryTypelistBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<QueryTypelistBean> queryTypelistBeen) {
            // A result that arrives before setqueryListener is called, or after the listener is
            // set to null, is discarded.
            if (getListener != null){
                getListener.quertySuccess(queryTypelistBeen);
            }
        }
    };

    public void setqueryListener(GetListener queryListener) {
        this.getListener = queryListener;
    }

    public interface GetListener{
        void quertySuccess(List<QueryTypelistBean> queryTypelistBeen);
    }
}
