/*
 * Callback contract with one method, onSuccess, that receives a FriendDynamic.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.FriendDynamic;

public interface IGetTagMainView {
    void onSuccess(FriendDynamic tagMains);
}
