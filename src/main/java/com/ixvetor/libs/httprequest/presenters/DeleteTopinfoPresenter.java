/*
 * Deletes a pinned item through the model and tells the view when the reply arrives in onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IDeleteTopinfoView;
import com.ixvetor.libs.httprequest.models.DelTopinfoModel;

public class DeleteTopinfoPresenter extends BasePresenter<IDeleteTopinfoView,DelTopinfoModel,Object>{
    public DeleteTopinfoPresenter(Object rxObject) {
        super(rxObject);
    }

    public void deleteTopinfo(String topInfoId) {
        // topInfoId is passed as given to delTopinfo.
        mModel.delTopinfo(topInfoId);
    }

    @Override
    public void onSuccess(Object o) {
        mIview.deleteTopinfoSuccess(o);
        // Runs after the view call, so the view sees the result before the base class handling.
        super.onSuccess(o);
    }
}
