/*
 * Callback contract with one method that receives a single FriendDynamic.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.FriendDynamic;

public interface IGetSearchFriendView {
    void SearchFriendSuccess(FriendDynamic friendDynamics);
}
