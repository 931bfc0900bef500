/*
 * Adds or cancels a praise on a comment through the model. Both replies come back through the
 * listener the constructor registers, each on its own callback, and neither carries data.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IDealCommentPraiseView;
import com.ixvetor.libs.httprequest.models.DealCommentPraiseModel;

/**
 * 删除点赞接口相关的实现Presenter
 */
public class DelCommentPraisePresenter extends BasePresenter<IDealCommentPraiseView,DealCommentPraiseModel,String> implements DealCommentPraiseModel.GetListener {

    public DelCommentPraisePresenter(IDealCommentPraiseView iv) {
        super(iv);
        // Without this registration neither addPraiseSuccess nor cancelPraise would be called.
        mModel.setqueryListener(this);
    }

    /**
     * 添加点赞
     * @param commentId
     */
    public void addCommentPraise(String commentId) {
        mModel.addCommentPraise(commentId);

    }

    @Override
    public void addPraiseSuccess() {
        mIview.addPraiseSuccess();
    }

    /**
     * 取消点赞
     * @param commentId
     */
    public void cancelCommentPraise(String commentId) {
        mModel.cancelCommentPraise(commentId);

    }

    @Override
    public void cancelPraise() {
        // The model's cancelPraise callback maps to the view's cancelPraiseSuccess.
        mIview.cancelPraiseSuccess();
    }
}
