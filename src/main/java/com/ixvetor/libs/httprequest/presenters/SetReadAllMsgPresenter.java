/*
 * Marks either all messages or one message as read through the model, and passes the string from
 * the model's readAllSuccess callback to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ISetReadAllMsgView;
import com.ixvetor.libs.httprequest.models.SetReadAllMsgModel;

public class SetReadAllMsgPresenter extends BasePresenter<ISetReadAllMsgView, SetReadAllMsgModel, Object>
        implements SetReadAllMsgModel.OnListListener {

    public SetReadAllMsgPresenter(Object object) {
        super(object);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void readAllSuccess(String str) {
        mIview.readAllSuccess(str);
    }

    public void setReadAllMsg(){
        mModel.setReadAllMsg();
    }

    public void setMemberMsgIsRead(String mmId){
        // mmId picks a single message, while setReadAllMsg takes no arguments.
        mModel.setMemberMsgIsRead(mmId);
    }
}
