/*
 * Saves a reading position for a book through the model and reports the model's result string to a
 * preservation view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IPreservationView;
import com.ixvetor.libs.httprequest.models.ReadRecordModel;

public class ReadRecordPresenter extends BasePresenter<IPreservationView, ReadRecordModel, String>
        implements ReadRecordModel.OnListListener {

    public ReadRecordPresenter(Object object) {
        super(object);
        mModel.setOnListListener(this);
    }

    @Override
    public void delBookSuccess(String str) {
        // The listener method is named delBookSuccess, but here its string is handed to
        // preservationSuccess.
        mIview.preservationSuccess(str);
    }

    public void readRecord(String  bookId,String indexId,String indexNum,String pageNum,String pageCount) {
        // The five position values are strings and keep the order in which they were received.
        mModel.readRecord(bookId,indexId,indexNum,pageNum,pageCount);
    }

}
