/*
 * Declares a single payload-free _success callback for an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IResetTopHrttDataView {

    public void _success();
}
