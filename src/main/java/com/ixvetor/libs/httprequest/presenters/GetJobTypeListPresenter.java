/*
 * Loads the job-type list and the job authorisation data through one model, forwarding each to the
 * view. The presenter registers as the model's ReportListener, which reports the two results
 * through separate callbacks. The list is requested by getTophrttClassificationList, which calls
 * the model's getJobTypeList.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.GetJobAuthBean;
import com.ixvetor.libs.httprequest.entities.JobTypeBean;
import com.ixvetor.libs.httprequest.iviews.IGetJobTypeListView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttClassificationListView;
import com.ixvetor.libs.httprequest.models.GetJobTypeListModel;

import java.util.List;

/**
 * 工种list
 */
public class GetJobTypeListPresenter extends BasePresenter<IGetJobTypeListView, GetJobTypeListModel, String> implements GetJobTypeListModel.ReportListener {

    public GetJobTypeListPresenter(IGetJobTypeListView mIview) {
        super(mIview);
        // Registration happens in the constructor so it precedes any request.
        mModel.setReportListener(this);
    }

    public void getTophrttClassificationList() {
        mModel.getJobTypeList();
    }

    /**
     * 个人信息工种list
     */
    public void getJobAuth() {
        mModel.getJobAuth();
    }

    @Override
    public void getJobTypeListSuccess(List<JobTypeBean> jobTypeList) {
        mIview.getJobTypeListSuccess(jobTypeList);
    }

    /**
     * 个人信息工种list
     */
    @Override
    public void getJobAuthSuccess(GetJobAuthBean info) {
        mIview.getJobAuthSuccess(info);
    }
}
