/*
 * Sends a dislike for an info centre item with its list of indifference keywords. No listener is
 * registered here, and results arrive through the inherited onSuccess and onFailure overrides.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IAddDisLikeView;
import com.ixvetor.libs.httprequest.models.AddDislikeModel;

import java.util.List;

public class AddDislikePresenter extends BasePresenter<IAddDisLikeView,AddDislikeModel,String>{
    public AddDislikePresenter(Object iview) {
        super(iview);
    }



    public void addDislike(String infoCentreId,List<String> indifferenceKeywordsList){
        mModel.addDislike(infoCentreId,indifferenceKeywordsList);
    }

    @Override
    public void onSuccess(String o) {
        // The response string is dropped, and only the success signal reaches the view.
        mIview._success();
    }

    @Override
    public void onFailure(Throwable e) {
        mIview._fail();
    }
}
