/*
 * Declares one news-comment delete callback that receives an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IDeleteNewsCommentView {

    void deleteNewsCommentSuccess(Object object);
}
