/*
 * Sends chat messages and uploads chat images as two separate requests. sendMsg copies six fields
 * from a ChatMessage into a SendMessageApi and reports through the inherited mOnHttpListener.
 * uploadImgs posts an UploadChatImagesApi for a list of paths and reports through
 * onUploadImgHttpListener to an optional UploadImgCallback, where success carries a list of
 * strings.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SendMessageApi;
import com.ixvetor.libs.httprequest.actionapi.UploadChatImagesApi;
import com.ixvetor.libs.httprequest.entities.ChatMessage;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class ReplyMsgModel extends BaseModel{

    private UploadImgCallback uploadImgCallback;

    public ReplyMsgModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * chatMessage must not be null, since each field is read from it without a check.
     */
    public void sendMsg(ChatMessage chatMessage){

        SendMessageApi sendMessageApi = new SendMessageApi(mOnHttpListener,rxObject);
        sendMessageApi.setImgList(chatMessage.getImgList());
        sendMessageApi.setReceiverId(chatMessage.getReceiverId());
        sendMessageApi.setTitle(chatMessage.getTitle());
        sendMessageApi.setContent(chatMessage.getContent());
        sendMessageApi.setChatPwd(chatMessage.getChatPwd());
        sendMessageApi.setFriendMessageTemplateId(chatMessage.getFriendMessageTemplateId());

        HttpManager.getInstance().postAction(sendMessageApi);
    }

    public void uploadImgs(List<String> imgs){

        UploadChatImagesApi uploadChatImagesApi = new UploadChatImagesApi(onUploadImgHttpListener,rxObject);
        uploadChatImagesApi.setPathList(imgs);
        HttpManager.getInstance().postAction(uploadChatImagesApi);
    }

    Subscriber<List<String>> onUploadImgHttpListener  = new Subscriber<List<String>>() {
        @Override
        public void onError(Throwable e) {
            // Failures reach uploadImgFailure without the exception, so the callback cannot see
            // the cause; with no callback set, both outcomes are dropped.
            if (uploadImgCallback != null){
                uploadImgCallback.uploadImgFailure();
            }
        }

        @Override
        public void onNext(List<String> strings) throws Exception {
            if (uploadImgCallback != null){
                uploadImgCallback.uploadImgSuccess(strings);
            }
        }
    };

    public void setUploadImgCallback(UploadImgCallback uploadImgCall){
        this.uploadImgCallback = uploadImgCall;
    }

    public interface UploadImgCallback{

        void uploadImgSuccess(List<String> url);
        void uploadImgFailure();
    }
}
