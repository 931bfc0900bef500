/*
 * Declares one no-argument callback, exitBizorgSuccess, with no payload.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IExitBizorgView {

    void exitBizorgSuccess();
}
