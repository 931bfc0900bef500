/*
 * Fetches a classification list for a parent id and forwards the parsed list to a ReportListener.
 * getTophrttClassificationList posts the request with this model's own mListener instead of the
 * constructor's subscriber, so results arrive only through setReportListener, and a response that
 * comes in while no listener is set is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetTophrttClassificationListApi;
import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetTophrttClassificationListModel extends BaseModel {
    public GetTophrttClassificationListModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    ReportListener reportListener;

    public void getTophrttClassificationList(String pid) {
        GetTophrttClassificationListApi api = new GetTophrttClassificationListApi(mListener, rxObject);
        api.setPid(pid);
        HttpManager.getInstance().postAction(api);
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public interface ReportListener {
        public void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> list);
    }

    /**
     * Built as a field initializer, so it exists once the constructor returns. One instance serves
     * every request this model sends, and it reads reportListener at delivery time, so a listener
     * set after posting still gets the result.
     */
    Subscriber<List<GetTophrttClassificationListBean>> mListener = new Subscriber<List<GetTophrttClassificationListBean>>() {
        @Override
        public void onNext(List<GetTophrttClassificationListBean> getTophrttClassificationListBeans) {
            if (reportListener != null) {
                reportListener.getTophrttClassificationListSuccess(getTophrttClassificationListBeans);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


}
