/*
 * Submits a report and loads report entries through one model. The submission result reaches
 * onSuccess and failures reach onFailure, while listing results and listing errors come through
 * ReportListener, which the constructor registers.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.libs.httprequest.iviews.IReprotView;
import com.ixvetor.libs.httprequest.models.ReportModel;

import java.util.List;

public class ReportPresenter extends BasePresenter<IReprotView, ReportModel, String>
        implements ReportModel.ReportListener {

    public ReportPresenter(IReprotView iview) {
        super(iview);
        mModel.setReportListener(this);
    }

    @Override
    public void onFailure(Throwable e) {
        // The failure is shown as text, and e.getMessage() can be null.
        mIview.reportFaild(e.getMessage());
    }

    public void report(String informType, String  informReason, String informTagId, String informExplain) {
        mModel.report(informType,informReason, informTagId, informExplain);
    }

    /**
     * informType selects which entries the model loads; the result arrives in getReportSuccess or
     * getReportFailed.
     */
    public void getReport(String informType){mModel.getReport(informType);}

    @Override
    public void getReportFailed(String error) {
      mIview.getReportFailed(error);
    }

    @Override
    public void getReportSuccess(List<Report> reportList) {
        mIview.getReportSuccess(reportList);
    }

    @Override
    public void onSuccess(String str) {
        mIview.reportSuccess(str);
        // The view is told first, then the base success handling runs.
        super.onSuccess(str);
    }
}
