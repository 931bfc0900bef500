/*
 * Fetches three pieces of data and routes them differently. getCoverRate and getWeiWenDetail post
 * requests with this model's own subscribers, which hand CoverRateBean and WeiWenDetailBean
 * results to the single WeiWenInfoListerer. getWeiWenInfoId instead uses the subscriber given to
 * the constructor, so its result never reaches that listener. Both model subscribers call the
 * listener without a null check, so setWeiWenInfoListerer must run before either response comes
 * back.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetCoverRateApi;
import com.ixvetor.libs.httprequest.actionapi.GetWeiwenDetailApi;
import com.ixvetor.libs.httprequest.actionapi.GetWeiwenInfoIdApi;
import com.ixvetor.libs.httprequest.entities.CoverRateBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.WeiWenDetailBean;

import app.subscriber.Subscriber;

public class GetWeiWenInfoModel extends BaseModel {
    public GetWeiWenInfoModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    private WeiWenInfoListerer mWeiWenInfoListerer;

    public void setWeiWenInfoListerer(WeiWenInfoListerer listerer) {
        this.mWeiWenInfoListerer = listerer;
    }

    public interface WeiWenInfoListerer {

        public void weiWenDetail(WeiWenDetailBean bean);

        public void coverRateInfo(CoverRateBean bean);

    }

    public void getCoverRate() {
        GetCoverRateApi getCoverRateApi = new GetCoverRateApi(mCoverRateHttpListener, rxObject);
        HttpManager.getInstance().postAction(getCoverRateApi);
    }

    Subscriber<CoverRateBean> mCoverRateHttpListener = new Subscriber<CoverRateBean>() {
        @Override
        public void onNext(CoverRateBean coverRateBean) {
            mWeiWenInfoListerer.coverRateInfo(coverRateBean);
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    /**
     * The id is set on the api before posting; one subscriber serves every call, so overlapping
     * detail requests each arrive at weiWenDetail with nothing marking which id they answer.
     */
    public void getWeiWenDetail(String topInfoId) {
        GetWeiwenDetailApi getWeiwenDetailApi = new GetWeiwenDetailApi(mGetWeiwenDetailListener, rxObject);
        getWeiwenDetailApi.setTopInfoId(topInfoId);
        HttpManager.getInstance().postAction(getWeiwenDetailApi);
    }

    Subscriber<WeiWenDetailBean> mGetWeiwenDetailListener = new Subscriber<WeiWenDetailBean>() {
        @Override
        public void onNext(WeiWenDetailBean weiWenDetailBean) {
            mWeiWenInfoListerer.weiWenDetail(weiWenDetailBean);
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    public void getWeiWenInfoId() {
        GetWeiwenInfoIdApi getWeiwenInfoIdApi = new GetWeiwenInfoIdApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(getWeiwenInfoIdApi);
    }


}
