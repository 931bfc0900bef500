/*
 * Declares callbacks for praise, comment, comment deletion, post deletion, comment failure and
 * shielding; commentSuccess and delCommentSuccess share the CommentResultBean type.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;

public interface IFriendDynamicView {
    /**
     * 点赞或取消赞成功
     *
     * @param praisesResultBean
     */
    void pariseSuccess(PraisesResultBean praisesResultBean);

    /**
     * 评论帖子成功
     *
     * @param commentResultBean
     */
    void commentSuccess(CommentResultBean commentResultBean);

    /**
     * 删除评论成功
     *
     * @param delCommentResultBean
     */
    void delCommentSuccess(CommentResultBean delCommentResultBean);

    /**
     * 删除帖子成功
     *
     * @param s
     */
    void delDynamicSuccess(String s);

    /**
     * No argument is passed, so the cause of the failure never reaches the view through this
     * callback.
     */
    void commentFail();

    /**
     * The shield result is an untyped Object, so typed use needs a cast.
     */
    void shieldSuccess(Object o);
}
