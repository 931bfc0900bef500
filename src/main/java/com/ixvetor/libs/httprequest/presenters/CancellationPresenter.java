/*
 * Sends a cancellation with a verification code and reports only pass or fail to the view. No
 * model-specific listener is registered, so outcomes arrive through the base onSuccess and
 * onFailure hooks. Neither the message text nor the exception is shown.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ICancellationView;
import com.ixvetor.libs.httprequest.models.CancellationModel;

public class CancellationPresenter extends BasePresenter<ICancellationView,CancellationModel,String > {
    public CancellationPresenter(Object activity) {
        super(activity);
    }

    public void cancellation(String verifyCode) {

        mModel.Cancellation(verifyCode);
    }

    @Override public void onSuccess(String message) {
        mIview.CancellationSuccess();
        super.onSuccess(message);
    }

    @Override public void onFailure(Throwable e) {

        mIview.CancellationFail();
        super.onFailure(e);
    }
}
