/*
 * Declares clear and delete callbacks for info votes, each receiving an Object result.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IClearInfoVoteView {

    void clearInfoVoteSuccess(Object object);

    void deleteInfoVoteSuccess(Object object);
}
