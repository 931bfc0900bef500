/*
 * Reports a completed delete to an implementer with an untyped Object result.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IQueryTravelApplyView {

    public void deleteTravelApplySuccess(Object result);
}
