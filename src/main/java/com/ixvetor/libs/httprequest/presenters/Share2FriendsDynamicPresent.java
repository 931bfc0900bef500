/*
 * Passes six share fields to the model and reports either the result string or the failure message
 * to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IShare2Dynamic;
import com.ixvetor.libs.httprequest.models.Share2FriendsDynamicModel;

public class Share2FriendsDynamicPresent extends BasePresenter<IShare2Dynamic, Share2FriendsDynamicModel, String> {

    public Share2FriendsDynamicPresent(Object iview) {
        super(iview);
    }

    @Override
    public void onFailure(Throwable e) {
        // The message may be null and reaches the view as it is; the base failure handling is
        // skipped.
        mIview._fail(e.getMessage());
    }

    public void share(String shareUrlTitle,
                      String shareUrl,
                      String shareImg,
                      String content,
                      String shareId,
                      String shareType) {
        // The fields go on in their declared order: title, url, image, content, id, type.
        mModel.share(shareUrlTitle, shareUrl, shareImg, content, shareId, shareType);
    }

    @Override
    public void onSuccess(String s) {
        mIview._success(s);
    }
}
