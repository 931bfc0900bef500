/*
 * Fetches the content for one book id and index id and hands the returned BookContentBean straight
 * to the view. The presenter registers as the model's list listener after super() has created the
 * model, since mModel does not exist before that.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.iviews.IBookContentView;
import com.ixvetor.libs.httprequest.models.BookContentModel;

public class BookContentPresenter extends BasePresenter<IBookContentView,BookContentModel,String> implements BookContentModel.OnListListener {

    public BookContentPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookContent(String bookId,String indexId ) {
        mModel.bookContent(bookId, indexId);
    }

    @Override
    public void bookContentSuccess(BookContentBean bookContentBean) {
        mIview.bookContentSuccess(bookContentBean);
    }
}
