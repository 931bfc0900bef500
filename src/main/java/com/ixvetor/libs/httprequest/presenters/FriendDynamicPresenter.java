/*
 * Turns view actions on a friend's dynamic feed into FriendDynamicModel calls: deleting a dynamic
 * or comment, posting a comment, praising and shielding. It routes the model's callbacks back to
 * the view, and the constructor registers this presenter as the model's CommentListener. Comment
 * and praise results go to the view and then to the base class's onSuccess, while the delete and
 * comment-failure callbacks only reach the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.models.FriendDynamicModel;

public class FriendDynamicPresenter extends BasePresenter<IFriendDynamicView, FriendDynamicModel, Object>
  implements FriendDynamicModel.CommentListener {
    
    public FriendDynamicPresenter(IFriendDynamicView iview) {
        super(iview);
        mModel.setCommentListener(this);
    }
    
    @Override
    public void delDynamicSuccess(String id) {
        mIview.delDynamicSuccess(id);
    }
    
    public void delDynamic(String id) {
        mModel.delDynamic(id);
    }
    
    @Override
    public void delCommentSuccess(CommentResultBean result) {
        mIview.delCommentSuccess(result);
    }
    
    public void delComment(String commentId) {
        mModel.delComment(commentId);
    }
    
    @Override
    public void commentSuccess(CommentResultBean data) {
        mIview.commentSuccess(data);
        super.onSuccess(data);
    }
    
    @Override
    public void commentFail() {
        mIview.commentFail();
    }
    
    /**
     * The five strings go to the model unchanged and in the same order, and the outcome comes back
     * through commentSuccess or commentFail.
     */
    public void comment(String type, String lifeshareId, String lscommentContent, String lscommentId, String lscommentFatherMemberId) {
        mModel.comment(type, lifeshareId, lscommentContent, lscommentId, lscommentFatherMemberId);
    }
    
    @Override
    public void praiseSuccess(PraisesResultBean praisesResultBean) {
        mIview.pariseSuccess(praisesResultBean);
        super.onSuccess(praisesResultBean);
    }
    
    public void praise(String memberId, String lifeshareId, boolean isPraise) {
        mModel.praise(memberId, lifeshareId, isPraise);
    }
    
    public void shield(String nids) {
        mModel.shield(nids);
    }
    
    
    /**
     * Every result that arrives through the generic onSuccess path is forwarded to shieldSuccess
     * and then handed to the base class. commentSuccess and praiseSuccess call super.onSuccess
     * directly, so they skip this override.
     */
    @Override
    public void onSuccess(Object data) {
        mIview.shieldSuccess(data);
        super.onSuccess(data);
    }
    
    
}
