/*
 * Requests the hot-business list and forwards it to the view. The model's listener is registered
 * in the constructor through setOnFollowListListener, and the list then comes back in getSuccess;
 * the Object type argument to BasePresenter is not used here.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetHotBizorgListView;
import com.ixvetor.libs.httprequest.models.GetHotBizorgListModel;

import java.util.List;

public class GetHotBizorgListPresenter extends BasePresenter< IGetHotBizorgListView, GetHotBizorgListModel, Object> implements GetHotBizorgListModel.OnListListener {
    public GetHotBizorgListPresenter(Object mIview) {
        super(mIview);
        mModel.setOnFollowListListener(this);
    }

    /**
     * 获取热门商家列表
     *
     */
    public void getHotBizorgList() {
        mModel.getHotBizorgHotList();
    }

    @Override
    public void getSuccess(List<HotBizorgListBean> info) {
        mIview.getHotBizorgListSuccess(info);
    }
}
