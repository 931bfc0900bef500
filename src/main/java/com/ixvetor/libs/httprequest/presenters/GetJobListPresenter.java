package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.GetJobBean;
import com.ixvetor.libs.httprequest.iviews.IGetJobListView;
import com.ixvetor.libs.httprequest.models.GetJobListModel;

import java.util.List;

/**
 * Fetch, remove and save each report back through their own OnListListener callback.
 */
public class GetJobListPresenter extends BasePresenter<IGetJobListView, GetJobListModel, Object> implements GetJobListModel.OnListListener {
    public GetJobListPresenter(Object mIview) {
        super(mIview);
        mModel.setOnFollowListListener(this);
    }

    /**
     * 获取业务工种列表
     *
     */
    public void getJobList(String bizorgId) {
        mModel.getJobList(bizorgId);
    }

    /**
     * 删除工种
     */
    public void removeJob(String bizorgId, List<String> jobIdList) {
        // bizorgId and jobIdList go to the model unchanged, and an empty jobIdList is not filtered
        // here.
        mModel.removeJob(bizorgId, jobIdList);
    }

    /**
     * 保存工种
     *
     */
    public void saveJobLevel(String bizorgId, List<String> jobIdList) {
        // Like removeJob, save is keyed by the organisation id.
        mModel.saveJobLevel(bizorgId, jobIdList);
    }

    @Override
    public void getSuccess(List<GetJobBean> info) {
        mIview.getSuccess(info);
    }

    @Override
    public void removeSuccess(String info) {
        mIview.removeSuccess(info);
    }

    @Override
    public void saveSuccess(String info) {
        mIview.saveSuccess(info);
    }
}
