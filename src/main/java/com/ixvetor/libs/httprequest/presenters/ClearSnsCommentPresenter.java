/*
 * Clears all post comments or deletes a single comment through the model. A clear reports through
 * onSuccess; a single delete comes back through delInfoSuccess, reached via the listener the
 * constructor registers.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IClearSnsCommentView;
import com.ixvetor.libs.httprequest.models.ClearSnsCommentModel;

/**动态清空评论接口

 */
public class ClearSnsCommentPresenter extends BasePresenter<IClearSnsCommentView,ClearSnsCommentModel, Object>
        implements ClearSnsCommentModel.OnDeleteSnsCommentListener{
    public ClearSnsCommentPresenter(IClearSnsCommentView iv) {
        super(iv);
        // Registers the listener that delivers single-delete results; clear results use onSuccess
        // instead.
        mModel.setDeleteSnsCommentListener(this);
    }


    /**动态清空评论
     */
    public void clearSnsComment(String lastClearDate) {
        mModel.clearSnsComment(lastClearDate);
    }

    @Override
    public void onSuccess(Object result) {
        mIview.clearSnsCommentSuccess(result);
        super.onSuccess(result);
    }

    /**删除单个动态评论
     *
     * @param commentId
     */
    public void deleteSnsComment(String commentId, String classType) {
        // The comment id is sent together with classType, both unchanged.
        mModel.deleteSnsComment(commentId, classType);
    }

    @Override
    public void delInfoSuccess(Object result) {
        mIview.deleteSnsCommentSuccess(result);
    }
}
