/*
 * Creates or updates a custom info entry made of a title, a state, an image and a list of items.
 * The two requests report to different places. addCustomInfo hands its result to the inherited
 * mOnHttpListener. updateCustomInfo goes through onUpdateInfoLis to the IUpdateInfo set by
 * setIUpdateInfo.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddCustominfoApi;
import com.ixvetor.libs.httprequest.actionapi.UpdateCustominfoApi;
import com.ixvetor.libs.httprequest.entities.CustomInfoItemList;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class    AddCustominfoModel extends BaseModel {
    private IUpdateInfo mIUpdateInfo;

    public interface IUpdateInfo {
        void onUpdateInfo(String msg);
    }

    /**
     * This subscriber delivers the update reply string only when mIUpdateInfo is set. The add
     * request never reaches it.
     */
    Subscriber<String> onUpdateInfoLis=new Subscriber<String>() {
        @Override
        public void onNext(String o) {
            if(mIUpdateInfo!=null){
                mIUpdateInfo.onUpdateInfo(o);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    public AddCustominfoModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The couified argument is sent as the custom info state. No id is set here, unlike
     * updateCustomInfo.
     */
    public void addCustomInfo(String infoTitle, String couified, String infoImage, List<CustomInfoItemList> customInfoItemLists) {
        AddCustominfoApi addCustominfoApi = new AddCustominfoApi(mOnHttpListener, rxObject);
        addCustominfoApi.setInfoTitle(infoTitle);
        addCustominfoApi.setCustomInfoState(couified);
        addCustominfoApi.setInfoImage(infoImage);
        addCustominfoApi.setCustomInfoItemList(customInfoItemLists);
        HttpManager.getInstance().postAction(addCustominfoApi);
    }

    public void setIUpdateInfo(IUpdateInfo mIUpdateInfo) {
        this.mIUpdateInfo = mIUpdateInfo;
    }

    /**
     * Sends the same four fields as addCustomInfo plus ifId, which is set as the custom info id.
     * The reply is forwarded to mIUpdateInfo through onUpdateInfoLis.
     */
    public void updateCustomInfo(String ifId,String infoTitle, String couified, String infoImage, List<CustomInfoItemList> customInfoItemLists) {
        UpdateCustominfoApi api = new UpdateCustominfoApi(onUpdateInfoLis, rxObject);
        api.setInfoTitle(infoTitle);
        api.setCustomInfoState(couified);
        api.setInfoImage(infoImage);
        api.setCustomInfoItemList(customInfoItemLists);
        api.setCustomInfoId(ifId);
        HttpManager.getInstance().postAction(api);
    }
}
