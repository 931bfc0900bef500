/*
 * Delivers a BaseComontBean and a BaseReplyCommentBean to an implementer, each through its own
 * success callback, with no failure callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.bean.BaseComontBean;
import com.ixvetor.libs.bean.BaseReplyCommentBean;

public interface IQueryCommentListView {

    public void QueryCommentSuccess(BaseComontBean result);

    public void ReviewCommentsNewSuccess(BaseReplyCommentBean result);
}
