/*
 * Declares clear and delete callbacks for info comments, each handed an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IClearInfoCommentView {


    void clearInfoCommentSuccess(Object object);

    void deleteInfoCommentSuccess(Object object);
}
