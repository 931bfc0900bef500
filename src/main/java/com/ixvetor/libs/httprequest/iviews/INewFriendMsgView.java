/*
 * Has one payload-free callback, showNoData, for an implementer's empty state.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface INewFriendMsgView {

    void showNoData();
}
