/*
 * Handles two member requests with different reply paths. getMemberInfo posts GetMemberInfoApi
 * with the inherited mOnHttpListener, so its reply goes through BaseModel's subscriber.
 * deleteFriend posts DeleteFriendApi with mDelHttpListener, whose reply goes to the GetListener
 * set by setListener. Each call sets its one id on the api before posting.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DeleteFriendApi;
import com.ixvetor.libs.httprequest.actionapi.GetMemberInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetMemberInfoModel extends BaseModel {

    public GetMemberInfoModel(Object tag, Subscriber onHttpListener,
                              OnResultListener onResultListener) {
        super(tag, onHttpListener, onResultListener);
    }

    public void deleteFriend(String friendId){
        DeleteFriendApi api = new DeleteFriendApi(mDelHttpListener, rxObject);
        api.setFriendId(friendId);
        HttpManager.getInstance().postAction(api);
    }

    public void getMemberInfo(String memberId) {
        GetMemberInfoApi api = new GetMemberInfoApi(mOnHttpListener,rxObject);
        api.setMemberId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * setListener must be called before a delete reply arrives, because onNext calls getListener
     * without checking it for null.
     */
    Subscriber<String> mDelHttpListener=new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            // The reply string is passed unchanged as the friendId argument.
            getListener.delFriendSuccess(s);
        }
    };

    public void setListener(GetListener getListener) {
        this.getListener = getListener;
    }

    GetListener getListener;
    public interface GetListener{
         void delFriendSuccess(String friendId);
    }

}
