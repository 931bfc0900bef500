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
    public void getJobList(String serviceNo) {
        mModel.getJobList(serviceNo);
    }

    /**
     * 删除工种
     */
    public void removeJob(String memberId, List<String> jobs) {
        // memberId and jobs go to the model unchanged, and an empty jobs list is not filtered
        // here.
        mModel.removeJob(memberId, jobs);
    }

    /**
     * 保存工种
     *
     */
    public void saveJobLevel(String servicesNo, List<String> jobs) {
        // Save is keyed by a services number, whereas removeJob is keyed by a memberId.
        mModel.saveJobLevel(servicesNo, jobs);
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
