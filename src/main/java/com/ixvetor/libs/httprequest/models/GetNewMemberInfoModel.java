/*
 * Posts a GetNewMemberInfoApi request carrying a member id and a topHrttId through HttpManager.
 * The reply reaches the inherited mOnHttpListener rather than any listener held in this class.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetNewMemberInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetNewMemberInfoModel extends BaseModel {

    public GetNewMemberInfoModel(Object tag, Subscriber onHttpListener,
                                 OnResultListener onResultListener) {
        super(tag, onHttpListener, onResultListener);
    }

    public void getMemberInfo(String memberId, String topHrttId) {
        GetNewMemberInfoApi api = new GetNewMemberInfoApi(mOnHttpListener,rxObject);
        api.setMemberId(memberId);
        // Both setters run before postAction, so the posted api already carries both ids.
        api.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(api);
    }


    public void setListener(GetListener getListener) {
        this.getListener = getListener;
    }

    GetListener getListener;
    public interface GetListener{

    }

}
