/*
 * Asks the model to delete all member remarks and tells the view when the reply arrives in
 * onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IDelAllMembermarkView;
import com.ixvetor.libs.httprequest.models.DelAllMembermarkModel;

/**清空所有备注接口
 *
 */
public class DelAllMembermarkPresenter extends BasePresenter<IDelAllMembermarkView,DelAllMembermarkModel,Object>{
    public DelAllMembermarkPresenter(IDelAllMembermarkView iv) {
        super(iv);
    }

    public void delAllMembermark() {
        mModel.delAllMembermark();

    }

    @Override
    public void onSuccess(Object result) {
        mIview.delAllMembermarkSuccess(result);
        // The view is notified first, then the base class handling runs.
        super.onSuccess(result);
    }
}
