/*
 * Relays three requests (cover rate, info id, and detail for an info id) from the view to
 * GetWeiWenInfoModel, then routes each result to the matching view callback. The constructor
 * registers this presenter as the model's listener, so cover-rate and detail results arrive in
 * coverRateInfo and weiWenDetail, while the JSON string arrives in onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CoverRateBean;
import com.ixvetor.libs.httprequest.iviews.IGetWeiWenInfoView;
import com.ixvetor.libs.httprequest.models.GetWeiWenInfoModel;
import com.lib.greendao.entitys.WeiWenDetailBean;

public class GetWeiWenInfoPresenter extends BasePresenter<IGetWeiWenInfoView, GetWeiWenInfoModel, String>
        implements GetWeiWenInfoModel.WeiWenInfoListerer {

    public GetWeiWenInfoPresenter(Object mIview) {
        super(mIview);
        // Without this registration the model has no listener to receive the cover-rate and detail
        // results.
        mModel.setWeiWenInfoListerer(this);
    }

    public void getCoverRate() {
        mModel.getCoverRate();
    }

    public void getWeiWenInfoId() {
        mModel.getWeiWenInfoId();
    }

    @Override
    public void onSuccess(String json) {
        mIview.getInfoSuccess(json);
    }

    public void getWeiwenDetail(String infoId) {
        mModel.getWeiWenDetail(infoId);
    }

    @Override
    public void weiWenDetail(WeiWenDetailBean detailBean) {
        mIview.getWeiWenDetailSuccess(detailBean);
    }

    @Override
    public void coverRateInfo(CoverRateBean coverRateBean) {
        mIview.getRateSuccess(coverRateBean);
    }
}
