/*
 * Declares one callback, getAddUrlSuccess, that receives a ResultUrl.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ResultUrl;

public interface IGetAddUrlView {

    void getAddUrlSuccess(ResultUrl dataBean);
}
