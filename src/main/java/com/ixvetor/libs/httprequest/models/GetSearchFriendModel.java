/*
 * Sends either a keyword search over shared posts or a list of one organisation's posts, and both
 * use the same dynamicListener, so results of either kind reach the one IGetLisenter as
 * FriendDynamic pages. Failures of both go to the inherited mOnHttpListener. Because the
 * subscriber is shared, a reply does not say which of the two requests produced it.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BizorgDynamicApi;
import com.ixvetor.libs.httprequest.actionapi.LifeshareSearchApi;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Searches the shared posts, or lists an organisation's posts; both pages go to IGetLisenter.
 */
public class GetSearchFriendModel extends BaseModel {
    private IGetLisenter mListener;

    public GetSearchFriendModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<FriendDynamic> dynamicListener = new Subscriber<FriendDynamic>() {
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(FriendDynamic friendDynamic) {
            // Dropped when no listener is set through setOnGetCustomLifeLisenter.
            if (mListener != null) {
                mListener.OnGetSuccess(friendDynamic);
            }
        }
    };

    /**
     * lastId is the last post of the page before ("" for the first page).
     */
    public void searchFriend(String lastId, String keyword, String pageType, String circleId) {
        LifeshareSearchApi api = new LifeshareSearchApi(dynamicListener, rxObject);
        // The paging id goes in the lifeshare id field, the same field getBozirg uses for its own
        // paging.
        api.setLifeshareId(lastId);
        api.setKeyword(keyword);
        api.setPageType(pageType);
        api.setCircleId(circleId);
        HttpManager.getInstance().postAction(api);
    }

    public void getBozirg(String lastLifeshareId, String bizorgId) {
        BizorgDynamicApi api = new BizorgDynamicApi(dynamicListener, rxObject);
        // Sent in the same field as searchFriend's lastId, so this list pages the same way.
        api.setLifeshareId(lastLifeshareId);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnGetCustomLifeLisenter(IGetLisenter listener) {
        this.mListener = listener;
    }

    public interface IGetLisenter {
        void OnGetSuccess(FriendDynamic friendDynamic);
    }
}
