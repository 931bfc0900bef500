/*
 * Sends a download update for one book id through the model. The result arrives on the listener
 * callback named delBookSuccess, which this presenter forwards to the view's updateSuccess.
 * Registration follows super(), which creates mModel.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookDownloadUpdateView;
import com.ixvetor.libs.httprequest.models.BookDownloadUpdateModel;

public class BookDownloadUpdatePresenter extends BasePresenter<IBookDownloadUpdateView,BookDownloadUpdateModel,String> implements BookDownloadUpdateModel.OnListListener {
    public BookDownloadUpdatePresenter(Object activity) {
        super(activity);

        mModel.setOnListListener(this);
    }
    public void bookDownloadUpdate( String bookId) {
        mModel.bookDownloadUpdate(bookId);

    }

    @Override
    public void delBookSuccess(String bookDownloadUpdateBean) {
            mIview.updateSuccess(bookDownloadUpdateBean);
    }
}
