/*
 * Posts a banner list request for a banner type and, optionally, one channel, reporting to the
 * inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BannerListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The banners of one banner type, optionally of one channel.
 */
public class GetBannerListModel extends BaseModel {
    public GetBannerListModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getBannerList(String bannerType, String infoTypeId) {
        BannerListApi api = new BannerListApi(mOnHttpListener, rxObject);
        api.setBannerType(bannerType);
        // Passed as given; what an empty or null channel id means is decided outside this class.
        api.setInfoTypeId(infoTypeId);
        HttpManager.getInstance().postAction(api);
    }
}
