/*
 * Sends follow and unfollow requests for a circle id to FollowCircleModel and reports completion
 * to the view. The constructor registers this presenter as the model's OnFollowListListener, so
 * addSuccess and cancelSuccess arrive here and are forwarded to the view with no data.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.models.FollowCircleModel;

public class FollowCirclePresenter extends BasePresenter<IFollowCircleView,FollowCircleModel,Object> implements FollowCircleModel.OnFollowListListener {

    public FollowCirclePresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void addSuccess() {
        mIview.addSuccess();
    }

    @Override
    public void cancelSuccess() {
        mIview.cancelSuccess();
    }

    public void addFollowCircle(String circleId){
        mModel.addFollowCircle(circleId);
    }

    public void cancelFollowCircle(String circleId){
        mModel.cancelFollowCircle(circleId);
    }
}
