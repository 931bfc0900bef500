/*
 * Callback contract that pairs a success callback taking an ApplyTopTenInfo with a failure
 * callback taking a message String.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;

public interface IGetTopHrttView {
    void getTopHrttSuccess(ApplyTopTenInfo applyTopTenInfos);
    void getTopHrttFaild(String msg);
}
