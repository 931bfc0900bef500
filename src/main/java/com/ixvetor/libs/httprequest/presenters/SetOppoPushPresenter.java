/*
 * Sets a push alias or a push tag list through the model, each paired with the registration id
 * stored in AppPreferences. No result handling is overridden here.
 */
package com.ixvetor.libs.httprequest.presenters;

import app.prefs.AppPreferences;

import com.ixvetor.libs.httprequest.iviews.ISetOpppoPushView;
import com.ixvetor.libs.httprequest.models.SetOppoPushModel;

import java.util.List;

public class SetOppoPushPresenter extends BasePresenter<ISetOpppoPushView, SetOppoPushModel, String> {

    public SetOppoPushPresenter(Object object){
        super(object);
    }

    public void setOppoAlias(String memberId){
        // The registration id is read anew on each call, so a value stored after construction is
        // still used.
        mModel.setOppoAlias(AppPreferences.getOppoRegisterId(), memberId);
    }
    public void setOppoTag(List<String> list){
        mModel.setOppoTag(AppPreferences.getOppoRegisterId(),list);
    }
}
