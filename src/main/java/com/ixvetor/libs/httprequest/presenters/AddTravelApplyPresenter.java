/*
 * Sends a travel sign-up with travel id, name, mobile phone and remark, and passes the result to
 * the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IAddTravelApplyView;
import com.ixvetor.libs.httprequest.models.AddtravelApplyModel;

public class AddTravelApplyPresenter extends BasePresenter<IAddTravelApplyView, AddtravelApplyModel,Object> {
    public AddTravelApplyPresenter(IAddTravelApplyView iview) {
        super(iview);
    }

    public void addTravelApply(String travelId,String name,String mobilePhone,String remark){
        mModel.addTravelApply(travelId,name,mobilePhone,remark);
    }

    @Override
    public void onSuccess(Object o) {
        mIview.addTravelApplySuccess(o);
        // The view hears of success before the base onSuccess runs.
        super.onSuccess(o);
    }
}
