/*
 * Loads a circle's detail and its dynamic feed through one CircleInfoModel and forwards each
 * result to the view. This presenter is the model's single GetListener, so both requests report
 * back here and are told apart only by which callback fires, detailListenerSuccess or
 * dynamicListenerSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.ICircleDetailBean;
import com.ixvetor.libs.httprequest.iviews.ICircleView;
import com.ixvetor.libs.httprequest.models.CircleInfoModel;

public class GetCircleDetailPresenter extends BasePresenter<ICircleView, CircleInfoModel, String> implements CircleInfoModel.GetListener {

    public GetCircleDetailPresenter(Object mIview) {
        super(mIview);
        mModel.setListener(this);
    }

    public void getCircleDetail(String circleId) {
        mModel.getCircleDetail(circleId);
    }

    /**
     * Both ids go to the model unchanged; neither is checked here.
     */
    public void getCircleDynamic(String circleId,String lifeshareId) {
        mModel.getCircleDynamic(circleId,lifeshareId);
    }


    @Override
    public void detailListenerSuccess(ICircleDetailBean info) {
        mIview.circleDetailSuccess(info);
    }

    @Override
    public void dynamicListenerSuccess(FriendDynamic info) {
        mIview.circleDynamicSuccess(info);
    }
}
