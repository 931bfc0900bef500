/*
 * Loads either a member's dynamic posts or organisation posts through MineDynamicModel, each
 * request carrying a lifeshare id and a location as latitude and longitude strings. Both requests
 * share one result path: the BaseSns list reaches onSuccess, goes to the view's getDynamicSuccess,
 * and then to the base onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.httprequest.iviews.IMineDynamicView;
import com.ixvetor.libs.httprequest.models.MineDynamicModel;

import java.util.List;

public class MineDynamicPresenter extends BasePresenter<IMineDynamicView,MineDynamicModel,List<BaseSns>> {

    public MineDynamicPresenter(Object mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(List<BaseSns> mineDynamicBeans) {
        mIview.getDynamicSuccess(mineDynamicBeans);
        super.onSuccess(mineDynamicBeans);
    }

    public void getDynamic(String memberId,String lifeshareId,String lifeshareLatitude,String lifeshareLongitude) {
        mModel.getDynamic(memberId, lifeshareId,lifeshareLatitude,lifeshareLongitude);
    }

    public void getBizorg(String memberId,String lifeshareId,String lifeshareLatitude,String lifeshareLongitude){
        mModel.getBizorg(memberId,lifeshareId,lifeshareLatitude,lifeshareLongitude);
    }
}
