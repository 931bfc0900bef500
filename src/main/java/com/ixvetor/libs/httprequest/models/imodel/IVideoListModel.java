/*
 * Declares the video list query, which has optional cache-related fields.
 */
package com.ixvetor.libs.httprequest.models.imodel;

public interface IVideoListModel {
    void queryVideoList(String tag,String time,String lastId, boolean isCache);
}
