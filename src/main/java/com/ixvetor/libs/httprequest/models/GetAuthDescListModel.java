/*
 * Fetches a list of authentication descriptions and hands it to an optional ReportListener. The
 * list travels from the private mListener subscriber straight to getAuthDescListSuccess. Errors
 * are discarded, and the constructor's listeners are not used for this request.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetAuthDescListApi;
import com.ixvetor.libs.httprequest.entities.AuthDescListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetAuthDescListModel extends BaseModel {

    public GetAuthDescListModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);

    }

    /**
     * May be null; set through setReportListener, which must happen before getAuthDescList's reply
     * arrives for the list to be delivered.
     */
    ReportListener reportListener;

    /**
     * A null listener at reply time means the list is dropped without any callback.
     */
    Subscriber<List<AuthDescListBean>> mListener = new Subscriber<List<AuthDescListBean>>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(List<AuthDescListBean> authDescListBeen) {
            if (reportListener != null) {
                reportListener.getAuthDescListSuccess(authDescListBeen);
            }
        }
    };


    public void getAuthDescList() {
        GetAuthDescListApi rxHttpApi = new GetAuthDescListApi(mListener, rxObject);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    public void setReportListener(ReportListener listListener) {
        this.reportListener = listListener;
    }

    public interface ReportListener {
        void getAuthDescListSuccess(List<AuthDescListBean> authDescListBeen);
    }

}
