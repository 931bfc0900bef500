/*
 * Requests the list of country calling codes and hands it to the view. Results arrive through the
 * BasePresenter onSuccess hook, whose List<Country> type matches the third type argument.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Country;
import com.ixvetor.libs.httprequest.iviews.IGetCountryAreaView;
import com.ixvetor.libs.httprequest.models.GetCountyAreaModel;

import java.util.List;

public class GetCountryAreaPresenter extends BasePresenter<IGetCountryAreaView, GetCountyAreaModel, List<Country>> {


    public GetCountryAreaPresenter(IGetCountryAreaView mIview) {
        super(mIview);
    }

    /**
     * 获取国家区号
     */
    public void getCountryArea() {
        mModel.getCountyArea();
    }

    @Override
    public void onSuccess(List<Country> info) {
        mIview.getGetCountryAreaSuccess(info);
        // The view is notified before the base onSuccess handling runs.
        super.onSuccess(info);
    }
}
