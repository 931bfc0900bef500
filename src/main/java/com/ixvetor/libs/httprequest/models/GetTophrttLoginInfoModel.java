/*
 * Requests login information: getTophrttLoginInfo posts a GetTophrttLoginInfoApi bound to the
 * constructor's subscriber and the inherited rxObject, so that caller-supplied subscriber receives
 * the response.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetTophrttLoginInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 描述:获得登录信息
 */
public class GetTophrttLoginInfoModel extends BaseModel {
    public GetTophrttLoginInfoModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    GetListener getListener;

    /**
     * Takes no parameters; each call builds a new api object, so repeated calls send separate
     * requests.
     */
    public void getTophrttLoginInfo() {
        GetTophrttLoginInfoApi api = new GetTophrttLoginInfoApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    public void setListener(GetListener getListener) {
        this.getListener = getListener;
    }
    public interface GetListener {

    }


}
