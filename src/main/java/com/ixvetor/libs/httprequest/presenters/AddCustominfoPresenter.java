/*
 * Creates or updates a custom info entry (title, state, image and item list) through the model and
 * reports the outcome to the view. The constructor registers the presenter as the model's
 * IUpdateInfo listener, so onSuccess answers adds and onUpdateInfo answers updates.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CustomInfoItemList;
import com.ixvetor.libs.httprequest.iviews.IAddCustomInfoViw;
import com.ixvetor.libs.httprequest.models.AddCustominfoModel;

import java.util.List;

/**
 * @name 个人信息相关业务逻辑实现
 */

public class AddCustominfoPresenter extends BasePresenter<IAddCustomInfoViw,AddCustominfoModel,String> implements AddCustominfoModel.IUpdateInfo{

    public AddCustominfoPresenter(Object iview) {
        super(iview);
        mModel.setIUpdateInfo(this);
    }

    public void addCustomInfo(String infoTitle,String customInfoState,String infoImage,List<CustomInfoItemList> customInfoItemList){
       mModel.addCustomInfo(infoTitle,customInfoState,infoImage,customInfoItemList);
    }

    /**
     * Same fields as addCustomInfo plus the id of the entry to change.
     */
    public void updateCustomInfo(String id,String infoTitle,String customInfoState,String infoImage,List<CustomInfoItemList> customInfoItemList){
        mModel.updateCustomInfo(id,infoTitle,customInfoState,infoImage,customInfoItemList);
    }

    @Override
    public void onSuccess(String o) {
        mIview.addInfoSuccess(o);
    }

    /**
     * Updates reach the view through the same addInfoSuccess as adds, so the view cannot tell them
     * apart by callback.
     */
    @Override
    public void onUpdateInfo(String o) {
        mIview.addInfoSuccess(o);
    }
}
