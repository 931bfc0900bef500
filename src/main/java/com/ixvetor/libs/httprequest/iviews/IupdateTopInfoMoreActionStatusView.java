/*
 * Passes the String result of a status update to an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IupdateTopInfoMoreActionStatusView {

    void updateStatusSuccess(String res);
}
