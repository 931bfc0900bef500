/*
 * Posts a comment on a live item and passes the returned string to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IAddLiveCommentView;
import com.ixvetor.libs.httprequest.models.AddLiveCommentModel;

public class AddLiveCommentPresenter extends BasePresenter<IAddLiveCommentView, AddLiveCommentModel,Object> implements AddLiveCommentModel.OnListListener{

    public AddLiveCommentPresenter(Object iview) {
        super(iview);
        // This registers the presenter as the model's OnListListener so that SendSuccess is called
        // here.
        mModel.setOnFollowListListener(this);
    }


    public void addLiveComment(String liveID, String commentContent){
        mModel.addLiveComment(liveID,commentContent);
    }

    @Override
    public void SendSuccess(String object) {
        mIview.sentSuccess(object);
    }
}
