/*
 * Forwards add, modify and preview requests to PublisWeiWenModel and maps each of the model's
 * callbacks onto its own IPublishWeiWenView method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.WeienBean;
import com.ixvetor.libs.httprequest.iviews.IPublishWeiWenView;
import com.ixvetor.libs.httprequest.models.PublisWeiWenModel;
import com.lib.greendao.entitys.WeiWenDetailBean;

public class PublisWeiWenPresenter extends BasePresenter<IPublishWeiWenView, PublisWeiWenModel, String>
implements PublisWeiWenModel.IGetLisenter{

    public PublisWeiWenPresenter(Object rxObject) {
        super(rxObject);
        mModel.setOnLisenter(this);

    }

    /**
     * add and modify are each overloaded for WeiWenDetailBean and WeienBean. Java picks the
     * overload from the argument's declared type, so a bare null argument would be ambiguous and
     * not compile.
     */
    public void addWeiWen(WeiWenDetailBean paramsMap) {
        mModel.addWeiWen(paramsMap);
    }

    public void modifyWeiWen(WeiWenDetailBean paramsMap) {
        mModel.modifyWeiWen(paramsMap);
    }

    public void previewWeiwen(WeiWenDetailBean weiWenDetailBean) {
        mModel.previewWeiWen(weiWenDetailBean);
    }

    public void addWeiWen(WeienBean paramsMap) {
        mModel.addWeiWen(paramsMap);
    }

    public void modifyWeiWen(WeienBean paramsMap) {
        mModel.modifyWeiWen(paramsMap);
    }
    /**
     * The base onFailure runs before the view is told publishing failed.
     */
    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        mIview.PubishFail();
    }

    @Override
    public void onSuccess(String data) {
        mIview.PubishSuccess(data);
    }

    @Override
    public void OnGetPreviewSuccess(String data) {
        mIview.GetPreviewSuccess(data);
    }

    @Override
    public void OnModifySuccess(String data) {
        mIview.ModifySuccess(data);
    }
}
