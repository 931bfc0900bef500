/*
 * Queries comments by id and lastId, and sends replies, through CommentListModel, routing the two
 * success callbacks to IQueryCommentListView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.bean.BaseComontBean;
import com.ixvetor.libs.bean.BaseReplyCommentBean;
import com.ixvetor.libs.httprequest.iviews.IDealCommentPraiseView;
import com.ixvetor.libs.httprequest.iviews.IQueryCommentListView;
import com.ixvetor.libs.httprequest.models.CommentListModel;

public class QueryCommentListPresenter extends BasePresenter<IQueryCommentListView,CommentListModel,String>
        implements CommentListModel.GetListener{
    /**
     * The constructor takes the IQueryCommentListView whose methods the view calls below use.
     */
    public QueryCommentListPresenter(IQueryCommentListView iView) {
        super(iView);
        mModel.setqueryListener(this);

    }

    /**
     * id and lastId go to the model unchanged; the view receives the list only through
     * quertySuccess.
     */
    public void queryCommentList(String id,String lastId) {
        mModel.queryCommentList(id,lastId);
    }

    public void reviewCommentsNew(String commentId,String commentContent) {
        mModel.reviewCommentsNew(commentId,commentContent);
    }

    @Override
    public void quertySuccess(BaseComontBean baseComontBean) {
            mIview.QueryCommentSuccess(baseComontBean);
    }

    /**
     * This callback, with its BaseReplyCommentBean, drives ReviewCommentsNewSuccess, while the
     * list result arrives in quertySuccess.
     */
    @Override
    public void queryCommentSuccess(BaseReplyCommentBean baseComontBean) {
            mIview.ReviewCommentsNewSuccess(baseComontBean);
    }
}
