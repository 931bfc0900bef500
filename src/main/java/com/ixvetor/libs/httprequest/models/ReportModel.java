/*
 * Loads the report reasons for an inform type and submits a report. getReport posts a
 * GetReportReasonApi bound to the mListener subscriber, which passes the List<Report>, or the
 * error message, to an optional ReportListener. report posts a ReportApi carrying type, reason,
 * tag id and explanation, and reports through the inherited mOnHttpListener instead. Both requests
 * go through the HttpManager singleton.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetReportReasonApi;
import com.ixvetor.libs.httprequest.actionapi.ReportApi;
import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class ReportModel extends BaseModel {

    /**
     * Package-private and possibly null; both paths of the subscriber check it at delivery time.
     */
    ReportListener reportListener;

    public ReportModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getReport(String informType){

        GetReportReasonApi getReportReasonApi = new GetReportReasonApi(mListener,rxObject);
        getReportReasonApi.setInformType(informType);
        HttpManager.getInstance().postAction(getReportReasonApi);
    }

    /**
     * The result of a submitted report does not reach ReportListener; it is visible only through
     * mOnHttpListener.
     */
    public void report(String informType,String informReason,String informTagId,String informExplain){
        ReportApi reportApi = new ReportApi(mOnHttpListener,rxObject);
        reportApi.setInformType(informType);
        reportApi.setInformReason(informReason);
        reportApi.setInformTagId(informTagId);
        reportApi.setInformExplain(informExplain);
        HttpManager.getInstance().postAction(reportApi);
    }

    Subscriber<List<Report>> mListener = new Subscriber<List<Report>>() {
        @Override
        public void onError(Throwable e) {
            if (reportListener != null){
                // Only the throwable's message is passed on, and it may be null for exceptions
                // created without one.
                reportListener.getReportFailed(e.getMessage());
            }
        }

        @Override
        public void onNext(List<Report> reports) {
            if (reportListener != null){
                reportListener.getReportSuccess(reports);
            }
        }
    };
    public void setReportListener(ReportListener reportListener){
        this.reportListener = reportListener;
    }
    public interface ReportListener{

        void getReportSuccess(List<Report> mViewListBeanEntities);

        void getReportFailed(String msg);
    }
}
