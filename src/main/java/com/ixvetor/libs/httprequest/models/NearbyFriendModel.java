/*
 * Builds nearby-friend search requests in two ways. One overload copies a member id, coordinates
 * and every filter from a ScreenInfo into a request bound to a caller-supplied subscriber, then
 * returns it unsent. The other posts at once with just coordinates and a random flag, and its list
 * reply goes to onSuccess of the inherited result listener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.NearbyFriendApi;
import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.httprequest.entities.ScreenInfo;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class NearbyFriendModel extends BaseModel {

    public NearbyFriendModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The screenInfo argument must not be null, since each filter is read from it. The age, height
     * and income bounds are copied in low/high pairs as given, with no check that the low value is
     * below the high one.
     */
    public NearbyFriendApi getNearbyFriendList(ScreenInfo screenInfo, String memberId, String longitude, String latitude,boolean isRefresh, Subscriber<List<NearbyFriend>> mNearbyFriendOnHttpListener) {
        NearbyFriendApi friendApi = new NearbyFriendApi(mNearbyFriendOnHttpListener, rxObject);
        friendApi.setMemberId(memberId);
        friendApi.setLongitude(longitude);
        friendApi.setLatitude(latitude);
        friendApi.setConstellation(screenInfo.getConstellation());
        friendApi.setMemberSex(screenInfo.getMemberSex());
        friendApi.setLocation(screenInfo.getLocation());
        friendApi.setNationality(screenInfo.getNationality());
        friendApi.setAffectiveState(screenInfo.getAffectiveState());
        friendApi.setAgeL(screenInfo.getAgeL());
        friendApi.setAgeH(screenInfo.getAgeH());
        friendApi.setHeightH(screenInfo.getHeightH());
        friendApi.setHeightL(screenInfo.getHeightL());
        friendApi.setIncomeL(screenInfo.getIncomeL());
        friendApi.setIncomeH(screenInfo.getIncomeH());
        friendApi.setTag(screenInfo.getTag());
        // The request is returned without being posted, so passing it to
        // HttpManager.getInstance().postAction is left to the caller.
        return friendApi;
    }

    public void getNearbyFriendList(String longitude, String latitude) {
        NearbyFriendApi friendApi = new NearbyFriendApi(mNearbyFriendOnHttpListener, rxObject);
        friendApi.setLongitude(longitude);
        friendApi.setLatitude(latitude);
        // Unlike the filtered overload, this request carries no member id and no filters, only the
        // coordinates and the random flag "1".
        friendApi.setRandom("1");
        HttpManager.getInstance().postAction(friendApi);
    }

    /**
     * This subscriber serves only the second overload; the first replies to whatever subscriber
     * its caller passes in.
     */
    Subscriber<List<NearbyFriend>> mNearbyFriendOnHttpListener = new Subscriber<List<NearbyFriend>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<NearbyFriend> user) {
            mOnResultListener.onSuccess(user);
        }
    };

}
