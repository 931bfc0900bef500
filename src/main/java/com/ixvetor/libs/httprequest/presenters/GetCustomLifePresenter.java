/*
 * Fetches the food-zone data for a business, type and location and passes the FoodZone result to
 * the view through the IGetCustomLifeLisenter callback the presenter registers on its model.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.iviews.IGetCustomLifeView;
import com.ixvetor.libs.httprequest.models.GetCustomLifeModel;

public class GetCustomLifePresenter extends BasePresenter< IGetCustomLifeView,GetCustomLifeModel,String> implements GetCustomLifeModel.IGetCustomLifeLisenter{
    public GetCustomLifePresenter(IGetCustomLifeView mIview) {
        super(mIview);
        mModel.setOnGetCustomLifeLisenter(this);
    }

    /**
     * 获取美食区
     */
    public void getCustomLife(String bussId, String type, String latitude, String longitude) {
        // All four values are strings passed as given; latitude comes before longitude in this
        // call.
        mModel.getCustomLife(bussId, type, latitude, longitude);
    }

    @Override
    public void OnGetCustomSuccess(FoodZone info) {
        mIview.getCustomLifeSuccess(info);
    }
}
