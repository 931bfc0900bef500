/*
 * Declares one callback that receives friend search results as a List of SearchFriendbean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.SearchFriendbean;

import java.util.List;

public interface IAddfriendSearchView {

    void searchFriendsResult(List<SearchFriendbean> result);
}
