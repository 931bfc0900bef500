/*
 * Clears all item comments or deletes one comment through the model. A clear reports through
 * onSuccess, while a single delete comes back through delInfoSuccess, which depends on the
 * listener set in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IClearInfoCommentView;
import com.ixvetor.libs.httprequest.models.ClearInfoCommentModel;

/**
 * 商品清空评论接口
 *
 */
public class ClearInfoCommentPresenter extends BasePresenter<IClearInfoCommentView,ClearInfoCommentModel, Object>
        implements ClearInfoCommentModel.OnDeleteInfoCommentListener{
    public ClearInfoCommentPresenter(IClearInfoCommentView iv) {
        super(iv);
        // Without this registration single-comment deletes would have no callback to reach the
        // view.
        mModel.setDeleteInfoCommentListener(this);
    }


    /**商品清空评论
     */
    public void clearInfoComment(String lastClearDate) {
        mModel.clearInfoComment(lastClearDate);
    }

    @Override
    public void onSuccess(Object result) {
        mIview.clearInfoCommentSuccess(result);
        // The view is told first, then the base class handling runs.
        super.onSuccess(result);
    }

    /**删除单个商品评论
     *
     * @param id
     */
    public void deleteInfoComment(String id) {
        mModel.deleteInfoComment(id);
    }

    @Override
    public void delInfoSuccess(Object result) {
        mIview.deleteInfoCommentSuccess(result);
    }
}
