/*
 * Deletes a like record through the model and forwards the reply from onSuccess to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IDeleteLikeView;
import com.ixvetor.libs.httprequest.models.DeleteLikeModel;

/**
 * 删除点赞信息接口
 */
public class DeleteLikePresenter extends BasePresenter<IDeleteLikeView,DeleteLikeModel,Object>{
    public DeleteLikePresenter(Object rxObject) {
        super(rxObject);
    }

    /**
     * 删除点赞信息
     * @param likeid
     */
    public void deleteLike(String likeid) {
        mModel.deleteLike(likeid);

    }

    @Override
    public void onSuccess(Object result) {
        mIview.deleteLikeSuccess(result);
        // The view is notified before the base class handling.
        super.onSuccess(result);
    }
}
