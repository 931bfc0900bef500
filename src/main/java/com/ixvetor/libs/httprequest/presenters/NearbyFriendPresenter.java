/*
 * Fetches nearby friends by location in two ways. The two-argument getNearbyFriendList lets the
 * model report through onSuccess, which feeds the view and then the base. The six-argument form
 * passes the caller's Subscriber and screen info to the model and returns the NearbyFriendApi the
 * model gives back.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.actionapi.NearbyFriendApi;
import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.httprequest.entities.ScreenInfo;
import com.ixvetor.libs.httprequest.iviews.INearbyFriendView;
import com.ixvetor.libs.httprequest.models.NearbyFriendModel;

import app.subscriber.Subscriber;

import java.util.List;

public class NearbyFriendPresenter extends BasePresenter<INearbyFriendView, NearbyFriendModel, List<NearbyFriend>> {

    public NearbyFriendPresenter(INearbyFriendView mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(List<NearbyFriend> nearbyFriends) {
        mIview.getNearbyFriendApi(nearbyFriends);
        super.onSuccess(nearbyFriends);
    }

    public void getNearbyFriendList(String longitude, String latitude) {
        mModel.getNearbyFriendList(longitude, latitude);
    }

    public NearbyFriendApi getNearbyFriendList(ScreenInfo screenInfo, String memberId, String longitude, String latitude, Boolean isEncodeMap, Subscriber<List<NearbyFriend>> subscriber) {
        // isEncodeMap must not be null, because booleanValue() on a null Boolean throws
        // NullPointerException.
        return mModel.getNearbyFriendList(screenInfo, memberId, longitude, latitude, isEncodeMap.booleanValue(), subscriber);
    }
}
