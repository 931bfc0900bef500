/*
 * Fetches hot-spot life-service data and travel details through GetLifeServiceModel. Travel
 * results come through the GetTravelListener the presenter registers, while the NewHotSpotInfo
 * result comes through the BasePresenter onSuccess hook, so the two requests report on different
 * paths.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.models.GetLifeServiceModel;

public class GetLifeServicePresenter extends BasePresenter< IGetLifeServiceView,GetLifeServiceModel,NewHotSpotInfo> implements GetLifeServiceModel.GetTravelListener{
    public GetLifeServicePresenter(IGetLifeServiceView mIview) {
        super(mIview);
        mModel.setListener(this);
    }

    public void getLifeService(String type,String bussId) {
        mModel.getLifeService(type,bussId);
    }

    public void getTravel(String tourismId) {
        mModel.getTravel(tourismId);
    }

    @Override
    public void getTravelSuccess(Travel info) {
        mIview.getTravelSuccess(info);
    }

    @Override
    public void onSuccess(NewHotSpotInfo info) {
        mIview.getLifeServiceSuccess(info);
        // The view is notified before the base onSuccess handling.
        super.onSuccess(info);
    }
}
