/*
 * Declares one _success callback that receives the apply state as a String.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IGetApplyStateView {

    void _success(String msg);
}
