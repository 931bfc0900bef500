/*
 * Loads an organisation's stored profile for pre-filling and saves changes to it. Loading goes
 * through getListener into OnListListener.getSuccess, and saving goes through updataListener into
 * updataSuccess. Both drop errors and skip the callback when no listener is set. Nothing here
 * enforces an order between the two calls.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizDataBackFillApi;
import com.ixvetor.libs.httprequest.actionapi.UpdateBizApi;
import com.ixvetor.libs.httprequest.entities.BizDataBackBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetBizDataBackFillModel extends BaseModel {

    /**
     * Shared by both subscribers and set through setOnFollowListListener, despite that method's
     * name.
     */
    private OnListListener mListener;

    public GetBizDataBackFillModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);

    }

    /**
     * The reply string to updateBiz is not forwarded; only the success signal is.
     */
    Subscriber<String> updataListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String data) {
            if (mListener != null) {
                mListener.updataSuccess();
            }
        }
    };
    Subscriber<BizDataBackBean> getListener = new Subscriber<BizDataBackBean>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(BizDataBackBean data) {
            if (mListener != null) {
                mListener.getSuccess(data);
            }
        }
    };


    /**
     * needIntroduce is forwarded unchanged as a string, not as a boolean.
     */
    public void getBizDataBackFill(String bizorgId, String needIntroduce) {
        GetBizDataBackFillApi rxHttpApi = new GetBizDataBackFillApi(getListener, rxObject);
        rxHttpApi.setBizorgId(bizorgId);
        rxHttpApi.setNeedIntroduce(needIntroduce);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    public void setOnFollowListListener(OnListListener listListener) {
        this.mListener = listListener;
    }

    /**
     * 更新商家信息
     */
    public void updateBiz(String bizorgId, String bizorgName, String introduce, String bizorgLogo) {
        // All four fields are sent as given; no check is made here for null or empty values.
        UpdateBizApi api = new UpdateBizApi(updataListener, rxObject);
        api.setBizorgId(bizorgId);
        api.setBizorgName(bizorgName);
        api.setIntroduce(introduce);
        api.setBizorgLogo(bizorgLogo);
        HttpManager.getInstance().postAction(api);
    }

    public interface OnListListener {
        void getSuccess(BizDataBackBean backBizoryMemberBean);

        void updataSuccess();

    }
}
