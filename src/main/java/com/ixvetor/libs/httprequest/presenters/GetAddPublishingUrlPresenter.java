/*
 * Requests the add-or-edit publishing URL for a module and service type, and hands the ResultUrl
 * to the view. The result arrives through the generic onSuccess, which notifies the view first and
 * then runs the base class's handling.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ResultUrl;
import com.ixvetor.libs.httprequest.iviews.IGetAddUrlView;
import com.ixvetor.libs.httprequest.models.GetAddUrlModel;

public class GetAddPublishingUrlPresenter extends BasePresenter<IGetAddUrlView, GetAddUrlModel, ResultUrl> {
    public GetAddPublishingUrlPresenter(IGetAddUrlView view) {
        super(view);
    }
    
    @Override
    public void onSuccess(ResultUrl resultUrl) {
        mIview.getAddUrlSuccess(resultUrl);
        super.onSuccess(resultUrl);
    }
    
    public void getAddUrl(String moduleId, String serviceTypeId, boolean isEdit) {
        mModel.getAddUrl(moduleId, serviceTypeId, isEdit);
    }
    
    
}
