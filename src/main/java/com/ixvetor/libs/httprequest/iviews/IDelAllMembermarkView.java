/*
 * Declares delAllMembermarkSuccess(Object), the same signature ICancleCollectView declares, with
 * its result untyped.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IDelAllMembermarkView {
    void delAllMembermarkSuccess(Object object);
}
