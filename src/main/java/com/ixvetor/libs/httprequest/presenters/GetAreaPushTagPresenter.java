/*
 * Requests push tags for an area or for a language through GetPushTagModel and delivers each
 * result to the view through its own callback. The constructor registers this presenter as the
 * model's GetPushTagListener, and the results come back as an AreaPushTagBean or a
 * LanguagePushTagBean.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AreaPushTagBean;
import com.ixvetor.libs.httprequest.entities.LanguagePushTagBean;
import com.ixvetor.libs.httprequest.iviews.IGetAreaPushTagView;
import com.ixvetor.libs.httprequest.models.GetPushTagModel;

public class GetAreaPushTagPresenter extends BasePresenter<IGetAreaPushTagView, GetPushTagModel, String> implements GetPushTagModel.GetPushTagListener {
    
    public GetAreaPushTagPresenter(Object activity) {
        super(activity);
        mModel.setGetPushTag(this);
    }
    
    /**
     * This override has an empty body, so strings delivered on the generic onSuccess path are
     * dropped and the base implementation is not called.
     */
    @Override
    public void onSuccess(String data) {
    }
    
    public void getAreaPushTag(String areaid) {
        mModel.getAreaPushTag(areaid);
    }
    
    @Override
    public void getAreaPushTagSuccess(AreaPushTagBean data) {
        mIview.getAreaPushTagsuccess(data);
    }
    
    /**
     * Takes a numeric language id, while getAreaPushTag takes an area id as a string.
     */
    public void getLanguagePushTagPresenter(int languageId){
        mModel.getLanguagePushTag(languageId);
    }

    @Override
    public void getLanguagePushTagSuccess(LanguagePushTagBean bean) {
        mIview.getLanguagePushTagsuccess(bean);
    }
}
