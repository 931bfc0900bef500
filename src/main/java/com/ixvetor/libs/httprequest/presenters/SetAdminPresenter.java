/*
 * Sends an organisation id, a business type and a list of strings to the model to set admins, and
 * tells the view on success. The result string is not passed on.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ISetAdminView;
import com.ixvetor.libs.httprequest.models.SetAdminModel;

import java.util.List;

public class SetAdminPresenter extends BasePresenter<ISetAdminView, SetAdminModel, Object>
        implements SetAdminModel.OnListListener {
    public SetAdminPresenter(Object object) {
        super(object);
        mModel.setOnFollowListListener(this);
    }

    public void setAdmin(String  bizorgId, String bizType,List<String> list){
        mModel.setAdmin(bizorgId, bizType,list);
    }

    @Override
    public void setSuccess(String str) {
        mIview.setAdminSuccess();
    }
}
