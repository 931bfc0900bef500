/*
 * Changes the organisation background image by passing a thumbnail value to
 * ModifyBizorgBgImgModel. The string given to getSuccess is dropped, so the view is told only that
 * the change succeeded.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IModifyBizmemberBgImgView;
import com.ixvetor.libs.httprequest.models.ModifyBizorgBgImgModel;

public class ModifyBizmemberBgImgPresenter extends BasePresenter<IModifyBizmemberBgImgView, ModifyBizorgBgImgModel, Object> implements ModifyBizorgBgImgModel.OnListListener {

    public ModifyBizmemberBgImgPresenter(Object mIview) {
        super(mIview);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getSuccess(String s) {
        mIview.modifyBizmemberBgImgSuccess();
    }

    public void modifyBizorgBgImg(String pictureThumb) {
        mModel.modifyBizorgBgImg(pictureThumb);
    }
}
