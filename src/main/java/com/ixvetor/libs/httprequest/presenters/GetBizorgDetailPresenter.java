/*
 * Requests one organisation's details by id through GetBizorgDetailModel and forwards the
 * BizorgDetailBean to the view. The constructor registers this presenter as the model's
 * OnListListener, so getSuccess receives the result.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgDetailView;
import com.ixvetor.libs.httprequest.models.GetBizorgDetailModel;

public class GetBizorgDetailPresenter extends BasePresenter<IGetBizorgDetailView, GetBizorgDetailModel, Object> implements GetBizorgDetailModel.OnListListener {

    public GetBizorgDetailPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getSuccess(BizorgDetailBean data) {
        mIview.getBizorgDetailSuccess(data);
    }

    public void getBizorgDetail(String bizorgId){
        mModel.getBizorgDetali(bizorgId);
    }
}
