/*
 * Sends a list of book ids to the model for removal of reading records, and passes the model's
 * result string to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IReadRecordDelView;
import com.ixvetor.libs.httprequest.models.ReadRecordDelModel;

import java.util.List;

public class ReadRecordDelPresenter extends BasePresenter<IReadRecordDelView, ReadRecordDelModel, String>
        implements ReadRecordDelModel.OnListListener {

    public ReadRecordDelPresenter(Object object) {
        super(object);
        mModel.setOnListListener(this);
    }

    @Override
    public void delBookSuccess(String str) {
        mIview.delBookSuccess(str);
    }

    /**
     * All ids go in one call, and the single result string comes back through delBookSuccess.
     */
    public void readRecordDel(List<String> bookIds) {
        mModel.readRecordDel(bookIds);
    }

}
