/*
 * Gathers the callbacks for one comment screen: a NewsCommentBean detail result, payload-free
 * acknowledgements for marking and removing a mark, and a PraiseCountBean after a praise.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.NewsCommentBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;

public interface INewsCommentView {

    void getNewsCommentDetailsSuccess(NewsCommentBean res);

    void commentMarkSuccess();

    void commentDelMarkSuccess();

    void commentPraiseSuccess(PraiseCountBean praiseCount);
}
