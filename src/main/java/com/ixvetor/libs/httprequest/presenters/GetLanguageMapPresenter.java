/*
 * Fetches the language list and passes it to the view through the BasePresenter onSuccess hook,
 * typed by the List<LanguageBean> argument. Failure handling is left to the base class; this
 * onFailure override only delegates to it.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.iviews.IGetLanguageMapView;
import com.ixvetor.libs.httprequest.models.GetLanguageMapModel;

import java.util.List;

/**
 * 获取语言列表
 */
public class GetLanguageMapPresenter extends BasePresenter<IGetLanguageMapView, GetLanguageMapModel, List<LanguageBean>> {
    public GetLanguageMapPresenter(Object object) {
        super(object);
    }

    /**
     * 获取语言
     */
    public void getLanguageMap() {
        mModel.getMap();
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
    }


    @Override
    public void onSuccess(List<LanguageBean> info) {
        mIview.getLanguageMapSuccess(info);
    }

}
