/*
 * Returns a NewsVideoListEntity on success, or a String result through the failure callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.NewsVideoListEntity;

public interface IReprotNewsVideoView {

    public void getReportSuccess(NewsVideoListEntity result);

    public void getReportFailed(String result);
}
