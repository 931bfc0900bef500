package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @package com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: IVideoListPresent
 * @description: 小视界的P层
 */
public interface IVideoListPresent {
    /**
     * position and pageonce arrive as Strings, not as ints.
     */
    void setUpData(String categoryId, String position, String pageonce, boolean isRefresh);
}
