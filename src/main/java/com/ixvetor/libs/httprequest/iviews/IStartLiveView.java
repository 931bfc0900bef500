/*
 * Returns the results of a live session's calls: a StartLiveBean on start, a ModifyLiveInfoBean on
 * modify, and String payloads for stopping and for closing or opening comments.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ModifyLiveInfoBean;
import com.ixvetor.libs.httprequest.entities.StartLiveBean;

public interface IStartLiveView {

    void startSuccess(StartLiveBean bean);

    void stopSuccess(String msg);

    void modifySuccess(ModifyLiveInfoBean bean);

    void closeCommentSuccess(String type);

    void openCommentSuccess(String type);
}
