/*
 * Fetches unread chat content from a sender and sends chat messages. getUnReadMsg reports through
 * the constructor's mOnHttpListener. sendMsg uses mSendMsgOnHttpListener to report to a
 * sendMsgCallBack set through setMsgCallBack, and both send outcomes are skipped while that
 * callback is null.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SendMessageApi;
import com.ixvetor.libs.httprequest.actionapi.UnReadContentListApi;
import com.ixvetor.libs.httprequest.entities.CmModel;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.ChatEntity;

import app.subscriber.Subscriber;

public class ChatModel extends BaseModel {

    public ChatModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void getUnReadMsg(String senderId) {
        UnReadContentListApi api = new UnReadContentListApi(mOnHttpListener, rxObject);
        api.setSenderId(senderId);
        HttpManager.getInstance().postAction(api);
    }

    public void sendMsg(ChatEntity entity) {
        SendMessageApi api = new SendMessageApi(mSendMsgOnHttpListener, rxObject);
        // The content, receiver id, title and image URL are copied from the ChatEntity into the
        // request, and the image URL goes into the image list field.
        api.setContent(entity.getContent());
        api.setReceiverId(entity.getReceiverId());
        api.setTitle(entity.getTitle());
        api.setImgList(entity.getImgUrl());
        HttpManager.getInstance().postAction(api);
    }

    /**
     * This field is public and can also be set through setMsgCallBack. While it is null, both send
     * outcomes are ignored.
     */
    public sendMsgCallBack msgCallBack;

    public void setMsgCallBack(sendMsgCallBack msgCallBack) {
        this.msgCallBack = msgCallBack;
    }

    public interface sendMsgCallBack {
        void onSendMsgSuccess(CmModel code);

        void onSendMsgFail();
    }


    Subscriber<CmModel> mSendMsgOnHttpListener = new Subscriber<CmModel>() {

        @Override
        public void onError(Throwable e) {
            // The error itself is not passed on, so the callback only learns that the send failed.
            if (msgCallBack != null) {
                msgCallBack.onSendMsgFail();
            }
        }

        @Override
        public void onNext(CmModel s) throws Exception {
            if (msgCallBack != null) {
                msgCallBack.onSendMsgSuccess(s);
            }
        }
    };
}
