/*
 * Drives the broadcaster side of a live video: starting and stopping it, changing its title and
 * share image, and opening or closing comments, each posted through the HttpManager singleton.
 * Every operation has its own subscriber. Each subscriber's onNext reports to the matching method
 * of the single OnCallbackListListener, and none of them forwards errors. Start and modify replies
 * are typed as StartLiveBean and ModifyLiveInfoBean, while stop, open and close replies are passed
 * on as raw strings. Starting takes no id; the other four operations all need a liveVideoId.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CloseCommentApi;
import com.ixvetor.libs.httprequest.actionapi.ModifyLiveInfoApi;
import com.ixvetor.libs.httprequest.actionapi.OpenCommentApi;
import com.ixvetor.libs.httprequest.actionapi.StopLiveApi;
import com.ixvetor.libs.httprequest.actionapi.StrartLiveApi;
import com.ixvetor.libs.httprequest.entities.ModifyLiveInfoBean;
import com.ixvetor.libs.httprequest.entities.StartLiveBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class PushLiveFlowModel extends BaseModel {

    /**
     * Each subscriber checks this for null, so callbacks are skipped until setCallbackListListener
     * is called.
     */
    private OnCallbackListListener mListener;

    /**
     * One method per operation: two receive parsed beans and three receive raw result strings.
     */
    public interface OnCallbackListListener {
        void StartSuccess(StartLiveBean liveBean);

        void StopSuccess(String json);

        void OpenSuccess(String json);
        void CloseSuccess(String json);
        void ModifySuccess(ModifyLiveInfoBean modifyLiveInfoBean);
    }

    public PushLiveFlowModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(rxObject, mOnHttpListener, onResultListener);
    }

    public void setCallbackListListener(OnCallbackListListener listListener) {
        this.mListener = listListener;
    }


    /**
     * strartLiveApi接口
     *
     * @param liveVideoTitle
     * @param shareImage
     * @param shareImageType
     * @param bizorgId       业务机构ID
     */
    public void strartLive(String liveVideoTitle, String shareImage, String shareImageType, String bizorgId) {
        // Sends the title, the share image and its type, and bizorgId. No liveVideoId is sent
        // here, unlike every other request in this class.
        StrartLiveApi liveApi = new StrartLiveApi(startCallbackListener, rxObject);
        liveApi.setLiveVideoTitle(liveVideoTitle);
        liveApi.setShareImage(shareImage);
        liveApi.setShareImageType(shareImageType);
        liveApi.setBizorgId(bizorgId);

        HttpManager.getInstance().postAction(liveApi);
    }

    /**
     * 开启评论接口
     *
     * @param liveVideoId
     */
    public void openComment(String liveVideoId) {
        // Open and close comment differ only in the api class and the subscriber, so their replies
        // reach OpenSuccess and CloseSuccess separately.
        OpenCommentApi api = new OpenCommentApi(openCallbackListener, rxObject);
        api.setLiveVideoId(liveVideoId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 关闭评论接口
     *
     * @param liveVideoId
     */
    public void closeComment(String liveVideoId) {
        CloseCommentApi api = new CloseCommentApi(closeCallbackListener, rxObject);
        api.setLiveVideoId(liveVideoId);
        HttpManager.getInstance().postAction(api);

    }


    /**
     * 修改直播内容接口
     *
     * @param liveVideoTitle
     * @param shareImageType
     * @param shareImage
     * @param liveVideoId
     */
    public void modifyLiveInfo(String liveVideoId, String liveVideoTitle, String shareImageType, String shareImage) {
        // Arguments run id, title, image type, image and go straight into the api, so swapping the
        // two image strings at a call site sends them in each other's fields.
        ModifyLiveInfoApi api = new ModifyLiveInfoApi(modifyCallbackListener, rxObject);
        api.setLiveVideoId(liveVideoId);
        api.setLiveVideoTitle(liveVideoTitle);
        api.setShareImageType(shareImageType);
        api.setShareImage(shareImage);
        HttpManager.getInstance().postAction(api);
    }


    /**
     * 终止直播接口
     *
     * @param liveVideoId
     */
    public void stopLive(String liveVideoId) {
        // Only the id is sent; the reply string goes to StopSuccess.
        StopLiveApi api = new StopLiveApi(stopCallbackListener, rxObject);
        api.setLiveVideoId(liveVideoId);

        HttpManager.getInstance().postAction(api);
    }


    /**
     * Subscriber for StrartLiveApi; the reply is handed over as a StartLiveBean without
     * inspection.
     */
    Subscriber<StartLiveBean> startCallbackListener = new Subscriber<StartLiveBean>() {

        @Override
        public void onNext(StartLiveBean result) {
            if (mListener != null) {
                mListener.StartSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * The stop, open and close subscribers share one shape: forward the string when a listener
     * exists, and ignore errors.
     */
    Subscriber<String> stopCallbackListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.StopSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    Subscriber<String> openCallbackListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.OpenSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    Subscriber<String> closeCallbackListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.CloseSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    /**
     * The ModifyLiveInfoBean reply is passed to ModifySuccess as received.
     */
    Subscriber<ModifyLiveInfoBean> modifyCallbackListener = new Subscriber<ModifyLiveInfoBean>() {

        @Override
        public void onNext(ModifyLiveInfoBean result) {
            if (mListener != null) {
                mListener.ModifySuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
