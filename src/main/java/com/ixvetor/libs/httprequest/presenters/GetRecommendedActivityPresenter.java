/*
 * Loads a list of recommended activities and passes it to the view. The result type is a List of
 * ActiveVoucherInfo, so onSuccess is overridden for that list type and no listener is registered.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ActiveVoucherInfo;
import com.ixvetor.libs.httprequest.iviews.IGetRecommendedActivityView;
import com.ixvetor.libs.httprequest.models.GetRecommendedActivityModel;

import java.util.List;

public class GetRecommendedActivityPresenter extends BasePresenter<IGetRecommendedActivityView, GetRecommendedActivityModel, List<ActiveVoucherInfo>> {

    public GetRecommendedActivityPresenter(Object view) {
        super(view);
    }

    public void getRecommendedActivity() {
        // Takes no arguments; any filtering happens in the model.
        mModel.getRecommendedActivity();
    }


    @Override
    public void onSuccess(List<ActiveVoucherInfo> model) {
        // The list goes to the view as is; an empty or null list is not checked here.
        mIview.getRecommendedActivitySuccess(model);
    }
}
