/*
 * Requests the live photo help content and hands the GetLivePhotoHelpBean to the view through the
 * BasePresenter onSuccess hook, matching the third type argument. Unlike some presenters here,
 * this override does not call the base onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.GetLivePhotoHelpBean;
import com.ixvetor.libs.httprequest.iviews.IGetLivePhotoHelpView;
import com.ixvetor.libs.httprequest.models.GetLivePhotoHelpModel;

/**
 * 获取直播写真帮助
 */
public class GetLivePhotoHelpPresenter extends BasePresenter< IGetLivePhotoHelpView,GetLivePhotoHelpModel,GetLivePhotoHelpBean>{

    public GetLivePhotoHelpPresenter(Object mIview) {
        super(mIview);
    }

    /**
     * 获取直播写真帮助
     */
    public void getLivePhotoHelp() {
        mModel.getLivePhotoHelp();
    }


    @Override
    public void onSuccess(GetLivePhotoHelpBean info) {
        mIview.getLivePhotoHelpSuccess(info);
    }
}
