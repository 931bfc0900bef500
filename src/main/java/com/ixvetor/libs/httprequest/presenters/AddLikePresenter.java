/*
 * Sends a like for an id, and the inherited onSuccess passes the result to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IAddLikeView;
import com.ixvetor.libs.httprequest.models.AddLikeModel;

public class AddLikePresenter extends BasePresenter<IAddLikeView,AddLikeModel,Object>{
    public AddLikePresenter(IAddLikeView iview) {
        super(iview);
    }

    public void addLike(String id){
        mModel.addLike(id);
    }

    @Override
    public void onSuccess(Object o) {
        mIview.addLikeSuccess(o);
        // The view is told first, then the base handling runs.
        super.onSuccess(o);
    }
}
