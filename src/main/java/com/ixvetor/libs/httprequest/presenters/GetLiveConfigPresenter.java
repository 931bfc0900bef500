/*
 * Fetches the live-streaming configuration and relays the LiveConfgBean to the view through the
 * OnListListener the presenter registers on its model at construction.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.LiveConfgBean;
import com.ixvetor.libs.httprequest.iviews.IGetLivConfigView;
import com.ixvetor.libs.httprequest.models.GetLiveConfigModel;

/**
 * 获取直播配置
 */
public class GetLiveConfigPresenter extends BasePresenter<IGetLivConfigView, GetLiveConfigModel, Object> implements GetLiveConfigModel.OnListListener {
    public GetLiveConfigPresenter(Object mIview) {
        super(mIview);
        mModel.setOnListListener(this);
    }

    /**
     * 获取直播配置
     */
    public void GetLiveConfig() {
        // Takes no arguments; the result returns in getConfigSuccess.
        mModel.GetLiveConfig();
    }

    @Override
    public void getConfigSuccess(LiveConfgBean info) {
        mIview.getConfigSuccess(info);
    }
}
