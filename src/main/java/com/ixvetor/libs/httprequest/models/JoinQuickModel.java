/*
 * Posts a quick-join request for one id and passes the JoinQuickBean reply to a ReportListener if
 * one is set. joinQuick builds the request and posts it through the HttpManager singleton, and
 * mListener forwards a successful reply to getTophrttClassificationListSuccess; failures produce
 * no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.JoinQuickApi;
import com.ixvetor.libs.httprequest.entities.JoinQuickBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class JoinQuickModel extends BaseModel {

    /**
     * Optional receiver; replies that arrive while it is null are dropped.
     */
    ReportListener reportListener;

    public interface ReportListener {
        void getTophrttClassificationListSuccess(JoinQuickBean joinQuickBean);
    }

    Subscriber<JoinQuickBean> mListener = new Subscriber<JoinQuickBean>() {
        @Override
        public void onNext(JoinQuickBean joinQuickBean) {
            if (reportListener != null) {
                reportListener.getTophrttClassificationListSuccess(joinQuickBean);
            }

        }

        @Override
        public void onError(Throwable e) {

        }

    };

    public JoinQuickModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    /**
     * 快捷加入
     */
    public void joinQuick(String schoolId) {
        JoinQuickApi joinQuickApi = new JoinQuickApi(mListener, rxObject);
        joinQuickApi.setIdPhoto(schoolId);
        HttpManager.getInstance().postAction(joinQuickApi);
    }
}
