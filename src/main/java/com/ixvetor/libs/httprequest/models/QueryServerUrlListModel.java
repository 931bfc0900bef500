/*
 * Fetches a list of URL strings from the server and passes it to an optional callback.
 * queryServerUrlList posts a QueryServerUrlListApi through the HttpManager singleton. The request
 * is bound to mrListener rather than the inherited HTTP listener, so results go only to the
 * OnUrlListtener set with setListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryServerUrlListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class QueryServerUrlListModel extends BaseModel {

    private OnUrlListtener listener;

    public QueryServerUrlListModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }

    public void queryServerUrlList(){
        QueryServerUrlListApi queryServerUrlListApi = new QueryServerUrlListApi(mrListener, rxObject);
        HttpManager.getInstance().postAction(queryServerUrlListApi);
    }

    Subscriber<List<String>> mrListener = new Subscriber<List<String>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<String> strings) {
            // With no listener set the list is discarded, so call setListener before
            // queryServerUrlList.
            if (listener != null){
                listener.getUrlListSuccess(strings);
            }
        }
    };


    public void setListener(OnUrlListtener listener) {
        this.listener = listener;
    }

    public interface OnUrlListtener{
        void getUrlListSuccess(List<String> url);
    }
}
