/*
 * Asks the model to reset data for one topHrttId and signals the view on success. The result
 * string is not passed on.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IResetTopHrttDataView;
import com.ixvetor.libs.httprequest.models.ResetTopHrttDataModel;

public class ResetTopHrttDataPresenter extends BasePresenter<IResetTopHrttDataView, ResetTopHrttDataModel, String> {

    public ResetTopHrttDataPresenter(Object iview) {
        super(iview);
    }

    @Override
    public void onSuccess(String result) {
        mIview._success();
    }

    public void reset(String topHrttId) {
        mModel.reset(topHrttId);
    }
}
