/*
 * Declares clear and delete callbacks for SNS comments, each handed an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IClearSnsCommentView {

    void clearSnsCommentSuccess(Object object);

    void deleteSnsCommentSuccess(Object object);
}
