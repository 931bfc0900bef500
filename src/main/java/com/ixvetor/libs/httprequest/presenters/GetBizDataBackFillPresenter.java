/*
 * Loads an organisation's back-fill data and submits organisation updates through
 * GetBizDataBackFillModel, reporting each outcome to the view. The constructor registers this
 * presenter as the model's OnListListener through setOnFollowListListener. getSuccess carries the
 * BizDataBackBean to the view, while updataSuccess carries no data and only tells the view through
 * updateBizSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizDataBackBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizDataBackFillView;
import com.ixvetor.libs.httprequest.models.GetBizDataBackFillModel;

public class GetBizDataBackFillPresenter extends BasePresenter<IGetBizDataBackFillView, GetBizDataBackFillModel, Object> implements GetBizDataBackFillModel.OnListListener {

    public GetBizDataBackFillPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getSuccess(BizDataBackBean data) {
        mIview.GetBizDataBackFillSuccess(data);
    }

    public void getBizDataBackFill(String bizorgId, String needIntroduce){
        // Back-fill data is requested through the model's getBizDataBackFill, and the introduction
        // flag is passed as a string.
        mModel.getBizDataBackFill(bizorgId, needIntroduce);
    }

    @Override
    public void updataSuccess() {
        mIview.updateBizSuccess();
    }

    /**
     * Id, name, introduction data and logo are passed to the model as strings in this order, with
     * no checks here.
     */
    public void updateBiz(String id, String name, String introduceData, String logo){

        mModel.updateBiz(id,name,introduceData,logo);

    }

}
