/*
 * Loads an organisation's banners and notices for an area, marks notices read one at a time or all
 * at once, and reports results to an optional OnListListener. Banner, notice and read-all replies
 * each have their own subscriber, mapped to one listener method. Single-notice reads go straight
 * to the constructor's Subscriber for both outcomes. So mOnHttpListener is the common error sink,
 * and mListener is the success sink for the three dedicated requests.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BizNoticerAllReadApi;
import com.ixvetor.libs.httprequest.actionapi.BizNoticerReadApi;
import com.ixvetor.libs.httprequest.actionapi.GetBizBannerApi;
import com.ixvetor.libs.httprequest.actionapi.GetBizNoticerApi;
import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 商家-banner
 */
public class GetBizorgBannerModel extends BaseModel {

    /**
     * Null until setOnFollowListListener is called; successes that arrive while it is null are
     * dropped, though errors still reach mOnHttpListener.
     */
    private OnListListener mListener;

    public GetBizorgBannerModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Every subscriber here passes failures on to the constructor's Subscriber.
     */
    Subscriber<List<BizBannerBean>> bannerListener = new Subscriber<List<BizBannerBean>>() {
        @Override
        public void onError(Throwable e) {
            // The null check covers a model built without an HTTP listener, in which case the
            // error is dropped.
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(List<BizBannerBean> bizFeBannerBeen) {
            if (mListener != null) {
                mListener.getBannerSuccess(bizFeBannerBeen);
            }
        }
    };
    /**
     * The reply string is discarded; readAllSuccess carries no data.
     */
    Subscriber<String> readAllListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(String success) {
            if (mListener != null) {
                mListener.readAllSuccess();
            }
        }
    };

    /**
     * A single BizNotice object comes back per request, not a list.
     */
    Subscriber<BizNotice> noticeListener = new Subscriber<BizNotice>() {
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(BizNotice bizNotice) {
            if (mListener != null) {
                mListener.getNoticeSuccess(bizNotice);
            }
        }
    };


    /**
     * GetBizNotice and BizNoticeAllRead take the same areaId and bizorgId pair, so one screen can
     * issue all three requests with the same values.
     */
    public void GetBizBanner(String areaId, String bizorgId) {
        GetBizBannerApi rxHttpApi = new GetBizBannerApi(bannerListener, rxObject);
        rxHttpApi.setAreaId(areaId);
        rxHttpApi.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(rxHttpApi);
    }


    public void GetBizNotice(String areaId, String bizorgId) {
        GetBizNoticerApi rxHttpApi = new GetBizNoticerApi(noticeListener, rxObject);
        rxHttpApi.setAreaId(areaId);
        rxHttpApi.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(rxHttpApi);
    }


    public void BizNoticeAllRead(String areaId, String bizorgId) {
        BizNoticerAllReadApi rxHttpApi = new BizNoticerAllReadApi(readAllListener, rxObject);
        rxHttpApi.setAreaId(areaId);
        rxHttpApi.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    public void BizNoticeRead(String cnId) {
        // Unlike the other three requests, this one reports success as well as failure through the
        // constructor's Subscriber, so mListener gets no callback for a single read.
        BizNoticerReadApi rxHttpApi = new BizNoticerReadApi(mOnHttpListener, rxObject);
        rxHttpApi.setCnId(cnId);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    public void setOnFollowListListener(OnListListener listListener) {
        this.mListener = listListener;
    }

    /**
     * One method for each dedicated subscriber; there is no callback here for errors or for
     * BizNoticeRead.
     */
    public interface OnListListener {
        void getNoticeSuccess(BizNotice bizFeBannerBeen);

        void getBannerSuccess(List<BizBannerBean> bizFeBannerBeen);

        void readAllSuccess();
    }

}
