/*
 * Loads ApplyTopTenInfo and passes it to the view. Both the success and failure overrides are
 * replaced, so the view gets either the data or the failure message.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.iviews.IGetTopHrttView;
import com.ixvetor.libs.httprequest.models.GetTopHrttModel;

public class GetTopHrttPresenter extends BasePresenter<IGetTopHrttView, GetTopHrttModel, ApplyTopTenInfo> {

    public GetTopHrttPresenter(Object view) {
        super(view);
    }

    public void getTopHrtt() {
        mModel.getTopHrtt();
    }

    @Override
    public void onSuccess(ApplyTopTenInfo model) {
        mIview.getTopHrttSuccess(model);
    }

    @Override
    public void onFailure(Throwable t) {
        // Only the throwable's message reaches the view, and it may be null.
        mIview.getTopHrttFaild(t.getMessage());
    }
}
