/*
 * Callback contract with one method that receives a single VideoListEntity.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.VideoListEntity;

public interface IGetVideoListView  {
    void getVideoListSuccess(VideoListEntity videoListEntity);
}
