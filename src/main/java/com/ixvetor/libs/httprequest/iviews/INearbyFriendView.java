/*
 * Passes a list of NearbyFriend entries to an implementer through a single callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.NearbyFriend;

import java.util.List;

public interface INearbyFriendView {

    void getNearbyFriendApi(List<NearbyFriend> list);
}
