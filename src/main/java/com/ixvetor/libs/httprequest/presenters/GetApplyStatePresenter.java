/*
 * Asks GetApplyStateModel for the current apply state, with no arguments, and forwards the
 * resulting string to the view's _success.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IGetApplyStateView;
import com.ixvetor.libs.httprequest.models.GetApplyStateModel;

public class GetApplyStatePresenter extends BasePresenter<IGetApplyStateView, GetApplyStateModel, String> {
    public GetApplyStatePresenter(Object activity) {
        super(activity);
    }
    
    /**
     * super.onSuccess is not called, so the base class's success handling does not run for this
     * presenter.
     */
    @Override
    public void onSuccess(String data) {
        mIview._success(data);
    }
    
    public void getApplyState() {
        mModel.getApplyState();
    }
}
