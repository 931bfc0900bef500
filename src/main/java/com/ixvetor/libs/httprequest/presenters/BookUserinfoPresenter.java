/*
 * Requests book user info with no arguments and passes the returned BookUserinfoBean to the view's
 * bookUserinfoSuccesss. The presenter registers as the model's listener right after super() builds
 * the model.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;
import com.ixvetor.libs.httprequest.iviews.IBookUserinfoViw;
import com.ixvetor.libs.httprequest.models.BookUserinfoModel;

public class BookUserinfoPresenter extends BasePresenter<IBookUserinfoViw,BookUserinfoModel,String> implements BookUserinfoModel.OnListListener {
        public BookUserinfoPresenter(Object activity) {
        super(activity);
            mModel.setOnListListener(this);
            }
public void getBookUserinfo(){
        mModel.bookUserinfo();
        }
@Override
public void bookUserinfoSuccess(BookUserinfoBean bookUserInfoBean) {
        mIview.bookUserinfoSuccesss(bookUserInfoBean);
        }
}
