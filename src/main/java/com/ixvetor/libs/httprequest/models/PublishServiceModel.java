/*
 * Sends the publish, modify and pay-info requests for a service listing through the HttpManager
 * singleton and reports results to one GetListener set by setqueryListener. Each request type has
 * its own subscriber. Successes go to publishSuccess, modifySuccess or topaySuccess respectively.
 * Failures of all three requests go to publishError with the throwable's message. Results are
 * passed on as unparsed strings.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.PublishModifyServiceApi;
import com.ixvetor.libs.httprequest.actionapi.PublishServiceApi;
import com.ixvetor.libs.httprequest.actionapi.QueryPayInfoApi;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 发布服务模型类
 *
 */
public class PublishServiceModel extends BaseModel{

    /**
     * Shared by all three subscribers; while it is null, every result and error is dropped.
     */
    private GetListener getListener;

    public PublishServiceModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }


    /**
     * Subscriber for PublishServiceApi. e.getMessage() can be null for a throwable built without a
     * message, so publishError has to accept null.
     */
    Subscriber<String> mpublishListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if(getListener!=null){
                getListener.publishSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {
            if(getListener!=null){
                getListener.publishError(e.getMessage());

            }
        }
    };

    /**
     * Subscriber for PublishModifyServiceApi. Its errors also arrive at publishError, so the
     * listener cannot tell a failed modify from a failed publish by the callback alone.
     */
    Subscriber<String> mModifyListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if(getListener!=null){
                getListener.modifySuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {
            if(getListener!=null){
                getListener.publishError(e.getMessage());

            }
        }
    };


    /**
     * 去支付结果监听
     */
    Subscriber<String> toPayListener = new Subscriber<String>() {

        // Receives the QueryPayInfoApi result and forwards it unparsed to topaySuccess.
        @Override
        public void onNext(String result) {

            if (getListener!=null)
                getListener.topaySuccess(result);
        }

        @Override
        public void onError(Throwable e) {
            if(getListener!=null){
                getListener.publishError(e.getMessage());

            }
        }
    };


    /**
     * Copies fifteen bean fields into the api, including inputFrom, payType and serviceTypeId,
     * which the modify request does not send.
     */
    public void publishService(PublishServiceBean publishServiceBean){

        PublishServiceApi api = new PublishServiceApi(mpublishListener,rxObject);

        api.setBigImgList(publishServiceBean.getBigImgList());
        api.setContact(publishServiceBean.getContact());
        api.setImgList(publishServiceBean.getImgList());
        api.setInputFrom(publishServiceBean.getInputFrom());
        api.setLatitude(publishServiceBean.getLatitude());
        api.setLocation(publishServiceBean.getLocation());
        api.setPackageId(publishServiceBean.getPackageId());
        api.setLongitude(publishServiceBean.getLongitude());
        api.setPayType(publishServiceBean.getPayType());
        api.setServiceText(publishServiceBean.getServiceText());
        api.setServiceTypeId(publishServiceBean.getServiceTypeId());
        api.setTel(publishServiceBean.getTel());
        api.setTitle(publishServiceBean.getTitle());
        api.setType1(publishServiceBean.getType1());
        api.setWxNum(publishServiceBean.getWxNum());

        HttpManager.getInstance().postAction(api);

    }


    /**
     * Identifies the listing by selfdefiningId and sends twelve other fields, leaving out
     * inputFrom, payType and serviceTypeId.
     */
    public void publishModifyService(PublishServiceBean publishServiceBean){

        PublishModifyServiceApi api = new PublishModifyServiceApi(mModifyListener,rxObject);
        api.setBigImgList(publishServiceBean.getBigImgList());
        api.setSelfdefiningId(publishServiceBean.getSelfdefiningId());
        api.setContact(publishServiceBean.getContact());
        api.setImgList(publishServiceBean.getImgList());
        api.setLatitude(publishServiceBean.getLatitude());
        api.setLocation(publishServiceBean.getLocation());
        api.setLongitude(publishServiceBean.getLongitude());
        api.setPackageId(publishServiceBean.getPackageId());
        api.setServiceText(publishServiceBean.getServiceText());
        api.setTel(publishServiceBean.getTel());
        api.setTitle(publishServiceBean.getTitle());
        api.setType1(publishServiceBean.getType1());
        api.setWxNum(publishServiceBean.getWxNum());

        HttpManager.getInstance().postAction(api);

    }


    /**
     * 进入支付接口
     *
     * @param selfdefiningId
     * @param payType
     * @param packageId
     */
    public void queryPayInfoApi(String selfdefiningId, String payType, String packageId) {
        // The three strings are passed through as given, with no null or empty check before
        // posting.
        QueryPayInfoApi api = new QueryPayInfoApi(toPayListener, rxObject);
        api.setSelfdefiningId(selfdefiningId);
        api.setPayType(payType);
        api.setPackageId(packageId);
        HttpManager.getInstance().postAction(api);
    }



    /**
     * Callback contract for the class: publishError serves all three requests, and every success
     * delivers a raw string for the caller to parse.
     */
    public interface GetListener{

        void publishSuccess(String result);

        void publishError(String error);

        void topaySuccess(String result);


        void modifySuccess(String result);

    }

    /**
     * Subscribers read getListener only when they fire, so replies to earlier calls reach
     * whichever listener is set at that moment.
     */
    public void setqueryListener(GetListener listener){

        getListener = listener;
    }

}
