/*
 * Declares clear and delete callbacks for SNS votes, each receiving an Object result.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IClearSnsVoteView {

    void clearSnsVoteSuccess(Object object);

    void deleteSnsVoteSuccess(Object object);
}
