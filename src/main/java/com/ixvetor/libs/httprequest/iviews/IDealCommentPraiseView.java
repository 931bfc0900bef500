/*
 * Declares two no-argument callbacks, one for adding and one for cancelling a comment praise.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IDealCommentPraiseView {

    void addPraiseSuccess();

    void cancelPraiseSuccess();
}
