/*
 * Passes one Video result to an implementer through a single bind callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Video;

public interface IVideoListView {

    void bindingData(Video result);
}
