/*
 * Sends a chat reply and uploads any attached images first. sendSmg stores the message in
 * mChatMessage. If it has images, the model uploads them and calls uploadImgSuccess, which
 * replaces the message's image list with the returned values and then sends it. Without images the
 * message is sent at once. Upload failures and send failures go to different view methods.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ChatMessage;
import com.ixvetor.libs.httprequest.entities.SendMsgResult;
import com.ixvetor.libs.httprequest.iviews.IReplyMsgView;
import com.ixvetor.libs.httprequest.models.ReplyMsgModel;

import java.util.List;

public class ReplyMsgPresenter extends BasePresenter<IReplyMsgView, ReplyMsgModel, SendMsgResult>
        implements ReplyMsgModel.UploadImgCallback {

    /**
     * Holds the message between the upload request and uploadImgSuccess. A later sendSmg call
     * replaces it, so only the most recent message is kept.
     */
    private ChatMessage mChatMessage;

    public ReplyMsgPresenter(Object iview) {
        super(iview);
        mModel.setUploadImgCallback(this);
    }

    @Override
    public void onFailure(Throwable e) {
        mIview.sendMsgFailure();
    }

    public void sendSmg(final ChatMessage chatMessage) {
        this.mChatMessage = chatMessage;
        // This condition and the next are exact opposites, so exactly one runs. For example, a
        // message with one image is uploaded first, while a null or empty list is sent
        // immediately.
        if (chatMessage.getImgList() != null && chatMessage.getImgList().size() > 0){
            uploadImg(chatMessage.getImgList());
        }
        if (chatMessage.getImgList() == null || chatMessage.getImgList().size() == 0){
            mModel.sendMsg(chatMessage);
        }
    }

    public void uploadImg(List<String> imgList) {
        mModel.uploadImgs(imgList);
    }

    @Override
    public void uploadImgFailure() {
        mIview.uploadImgFailure();
    }

    @Override
    public void uploadImgSuccess(List<String> images) {
        if (mChatMessage != null){
            // Clearing and refilling keeps the list object the message already holds, so the
            // message now carries the uploaded values in place of the originals.
            mChatMessage.getImgList().clear();
            mChatMessage.getImgList().addAll(images);
        }
        mModel.sendMsg(mChatMessage);
    }

    @Override
    public void onSuccess(SendMsgResult sendMsgResult) {
        mIview.sendMsgSuccess(sendMsgResult);
    }
}
