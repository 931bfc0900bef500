/*
 * Asks the model for unread messages from one sender. The ChatBean result reaches onSuccess, which
 * only calls the empty base hook, so this presenter passes nothing to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ChatBean;
import com.ixvetor.libs.httprequest.iviews.IChatView;
import com.ixvetor.libs.httprequest.models.ChatModel;

public class ChatPresenter extends BasePresenter<IChatView,ChatModel,ChatBean> {
    public ChatPresenter(Object activity) {
        super(activity);
    }

    public void getUnReadMsg(String senderId) {
        mModel.getUnReadMsg(senderId);

    }

    @Override
    public void onSuccess(ChatBean chatBean) {
        super.onSuccess(chatBean);
    }
}
