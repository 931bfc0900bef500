/*
 * Fetches job authorization data and the list of job types, two separate requests that report to
 * one ReportListener. getJobAuth posts a GetJobAuthApi bound to mGetJobAuthListener, which calls
 * getJobAuthSuccess. getJobTypeList posts a GetJobTypeListApi bound to mListener, which calls
 * getJobTypeListSuccess. Neither method reads state the other sets, so they can be called in
 * either order.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetJobAuthApi;
import com.ixvetor.libs.httprequest.actionapi.GetJobTypeListApi;
import com.ixvetor.libs.httprequest.entities.GetJobAuthBean;
import com.ixvetor.libs.httprequest.entities.JobTypeBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetJobTypeListModel extends BaseModel {

    /**
     * Package-visible and set by setReportListener. It is null-checked on each reply, so replies
     * that arrive before it is set are dropped.
     */
    ReportListener reportListener;

    public GetJobTypeListModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    /**
     * onError is empty here and in mListener, so failures produce no ReportListener call.
     */
    Subscriber<GetJobAuthBean> mGetJobAuthListener = new Subscriber<GetJobAuthBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(GetJobAuthBean getJobAuthBean) {
            if (reportListener!=null){
                reportListener.getJobAuthSuccess(getJobAuthBean);
            }
        }
    };

    Subscriber<List<JobTypeBean>> mListener = new Subscriber<List<JobTypeBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<JobTypeBean> jobTypeBeanList) {
            if (reportListener!=null){
                reportListener.getJobTypeListSuccess(jobTypeBeanList);
            }
        }
    };

    public void getJobAuth() {
        GetJobAuthApi getJobAuthApi = new GetJobAuthApi(mGetJobAuthListener, rxObject);
        HttpManager.getInstance().postAction(getJobAuthApi);
    }

    public void getJobTypeList() {
        // The local named GetJobAuthApi holds a GetJobTypeListApi bound to mListener, so its reply
        // reaches getJobTypeListSuccess.
        GetJobTypeListApi GetJobAuthApi = new GetJobTypeListApi(mListener, rxObject);
        HttpManager.getInstance().postAction(GetJobAuthApi);
    }

    public void setReportListener(ReportListener mLis) {
        this.reportListener = mLis;
    }


    public interface ReportListener {

        void getJobAuthSuccess(GetJobAuthBean getJobAuthBean);

        void getJobTypeListSuccess(List<JobTypeBean> jobTypeBeanList);



    }

}
