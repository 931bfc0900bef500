/*
 * Callback contract with one method that receives a single Like object; its parameter is named
 * list.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Like;

public interface IGetLikeListView {
    void getLikeListSuccess(Like list);
}
