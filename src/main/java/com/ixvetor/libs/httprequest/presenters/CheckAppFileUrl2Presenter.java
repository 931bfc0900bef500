/*
 * Checks for an app file URL for the given client and reports theme success or failure to the
 * view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.FileBean;
import com.ixvetor.libs.httprequest.iviews.ICheckAppFileUrl2View;
import com.ixvetor.libs.httprequest.models.CheckAppFileUrl2Model;

public class CheckAppFileUrl2Presenter extends BasePresenter<ICheckAppFileUrl2View, CheckAppFileUrl2Model, FileBean> {
    public CheckAppFileUrl2Presenter(Object activity) {
        super(activity);
    }

    public void checkAppFileUrl2(String client) {
        mModel.checkAppFileUrl2(client);
    }

    @Override
    public void onFailure(Throwable e) {
        mIview.checkThemeFailure();
        super.onFailure(e);
    }

    @Override
    public void onSuccess(FileBean s) {
        // A response without a file URL counts as a failure, just like a request error, so the
        // view sees one failure path for both.
        if (s.getFileUrl() == null) {
            mIview.checkThemeFailure();
        } else {
            mIview.checkThemeSuccess();
        }
    }

}
