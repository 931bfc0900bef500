/*
 * Requests new life data and passes the LifeDataNewBean to the view. The presenter registers as
 * the model's OnGetPointListListener, and the data arrives through the callback named
 * getAreaServiceBusListSuccess, which forwards to getLifeDataSucess on the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.iviews.IGetLifeDataNewView;
import com.ixvetor.libs.httprequest.models.GetLifeDataNewModel;

public class GetLifeDataNewPresenter extends BasePresenter< IGetLifeDataNewView,GetLifeDataNewModel,String> implements GetLifeDataNewModel.OnGetPointListListener{
    public GetLifeDataNewPresenter(IGetLifeDataNewView mIview) {
        super(mIview);
        mModel.setOnGetPointsListListener(this);
    }

    public void getLifeDataNew() {
        mModel.getLifeDataNew();
    }

    @Override
    public void getAreaServiceBusListSuccess(LifeDataNewBean lifeDataNewBean) {
        mIview.getLifeDataSucess(lifeDataNewBean);
    }
}
