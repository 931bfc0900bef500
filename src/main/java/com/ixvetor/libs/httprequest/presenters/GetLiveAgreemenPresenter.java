/*
 * Fetches the live-streaming agreement and passes the PrivacyAgreemen result to the view. The
 * presenter registers as the model's OnListListener in its constructor, so getSuccess relays the
 * agreement as getAgreemenSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.iviews.IGetLivAgreemenView;
import com.ixvetor.libs.httprequest.models.GetLiveAgreemenModel;

public class GetLiveAgreemenPresenter extends BasePresenter<IGetLivAgreemenView,GetLiveAgreemenModel,Object> implements GetLiveAgreemenModel.OnListListener{
    public GetLiveAgreemenPresenter(Object mIview) {
        super(mIview);
        mModel.setOnListListener(this);
    }

    /**
     * 获取直播协议
     */
    public void GetLiveAgreemen() {
        mModel.GetLiveAgreemen();
    }

    @Override
    public void getSuccess(PrivacyAgreemen info) {
        mIview.getAgreemenSuccess(info);
    }
}
