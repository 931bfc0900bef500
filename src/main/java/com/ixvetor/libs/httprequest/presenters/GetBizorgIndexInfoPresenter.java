/*
 * Requests organisation index info for an area id through GetBizorgIndexInfoModel and passes the
 * BizorgIndexInfoBean to the view. The constructor registers this presenter as the model's
 * OnListListener, so getIndexInfoSuccess receives the model's result.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgIndexInfoBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgIndexInfoView;
import com.ixvetor.libs.httprequest.models.GetBizorgIndexInfoModel;

public class GetBizorgIndexInfoPresenter extends BasePresenter<IGetBizorgIndexInfoView,GetBizorgIndexInfoModel,Object> implements GetBizorgIndexInfoModel.OnListListener {

    public GetBizorgIndexInfoPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getIndexInfoSuccess(BizorgIndexInfoBean data) {
        mIview.getIndexInfoSuccess(data);
    }

    public void getBizorgIndexInfo(String areaId){
        mModel.getBizorgIndexInfo(areaId);
    }
}
