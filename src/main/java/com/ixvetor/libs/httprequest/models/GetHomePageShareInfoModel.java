/*
 * Requests the home page's share data for the area stored in AppPrefs and hands the parsed bean to
 * the OnGetListListener set with setOnGetListListener, using its own subscriber rather than the
 * inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.HomeShareInfoApi;
import com.ixvetor.libs.httprequest.entities.HomePageShareBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.core.AppConfig;
import app.prefs.AppPrefs;
import app.subscriber.Subscriber;

/**
 * What the home page shares for the current area; the bean goes to OnGetListListener.
 */
public class GetHomePageShareInfoModel extends BaseModel {
    private OnGetListListener mListener;

    public GetHomePageShareInfoModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Failures are ignored here, and a success is dropped while no listener is set.
     */
    Subscriber<HomePageShareBean> shareListener = new Subscriber<HomePageShareBean>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(HomePageShareBean info) {
            if (mListener != null) {
                mListener.getSuccess(info);
            }
        }
    };

    public void getHomePageShareInfo() {
        HomeShareInfoApi api = new HomeShareInfoApi(shareListener, rxObject);
        // Read at call time, so changing the stored area affects only requests made afterwards.
        api.setAreaId(AppPrefs.getCountryAreaId(AppConfig.application));
        HttpManager.getInstance().postAction(api);
    }

    public void setOnGetListListener(OnGetListListener listener) {
        this.mListener = listener;
    }

    public interface OnGetListListener {
        void getSuccess(HomePageShareBean info);
    }
}
