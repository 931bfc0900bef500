/*
 * Builds and posts the add, modify and preview requests for a WeiWen item, filling each from
 * either a WeiWenDetailBean or a WeienBean and sending it through the HttpManager singleton. Each
 * request gets its own subscriber. The modify and preview subscribers pass their result strings to
 * the one IGetLisenter registered through setOnLisenter. Adding uses the inherited mOnHttpListener
 * instead, so its outcome goes wherever BaseModel routes it and never reaches IGetLisenter. A
 * modify or preview reply that arrives before a listener is set is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.actionapi.AddWeiWenApi;
import com.ixvetor.libs.httprequest.actionapi.ModifyWeiWenApi;
import com.ixvetor.libs.httprequest.actionapi.PreviewWeiWenApi;
import com.ixvetor.libs.httprequest.entities.WeienBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.WeiWenDetailBean;

import app.subscriber.Subscriber;

public class PublisWeiWenModel extends BaseModel {

    public PublisWeiWenModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }

    /**
     * Receives the raw result strings of modify and preview requests; add results never reach it.
     */
    public interface IGetLisenter{
        void OnModifySuccess(String json);

        void OnGetPreviewSuccess(String result);
    }

    /**
     * Single listener slot: setOnLisenter replaces it, and null disables both callbacks.
     */
    private IGetLisenter mGetLisenter;


    /**
     * Handed to every ModifyWeiWenApi; onNext forwards the result to OnModifySuccess only when a
     * listener is set, and onError takes no action.
     */
    Subscriber<String> mModifyOnHttpListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if (mGetLisenter != null) {
                mGetLisenter.OnModifySuccess(result);
            }

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Handed to every PreviewWeiWenApi, forwarding its result to OnGetPreviewSuccess under the
     * same null check.
     */
    Subscriber<String> mPreviewListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if (mGetLisenter != null) {
                mGetLisenter.OnGetPreviewSuccess(result);
            }

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Copies the id, draft flag, title, reward flag, title image type and three title images one
     * to one. The item list is sent as the fastjson serialization of getTopInfoItemList().
     */
    public void addWeiWen(WeiWenDetailBean weiWenBean) {
        AddWeiWenApi api = new AddWeiWenApi(mOnHttpListener, rxObject);
        api.setTopInfoId(weiWenBean.getTopInfoId());
        api.setIsDraft(weiWenBean.getIsDraft());
        api.setTiTitle(weiWenBean.getTiTitle());
        api.setIsAllowReward(weiWenBean.getIsAllowReward());
        api.setTitleImgType(weiWenBean.getTitleImgType());
        api.setTiTitleImg1(weiWenBean.getTiTitleImg1());
        api.setTiTitleImg2(weiWenBean.getTiTitleImg2());
        api.setTiTitleImg3(weiWenBean.getTiTitleImg3());
        api.setTopInfoItemListJsonStr(JSON.toJSONString(weiWenBean.getTopInfoItemList()));
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Same field copy as addWeiWen, but the api is built with mModifyOnHttpListener, so the caller
     * gets the reply through OnModifySuccess.
     */
    public void modifyWeiWen(WeiWenDetailBean weiWenBean) {
        ModifyWeiWenApi api = new ModifyWeiWenApi(mModifyOnHttpListener, rxObject);
        api.setTopInfoId(weiWenBean.getTopInfoId());
        api.setIsDraft(weiWenBean.getIsDraft());
        api.setTiTitle(weiWenBean.getTiTitle());
        api.setIsAllowReward(weiWenBean.getIsAllowReward());
        api.setTitleImgType(weiWenBean.getTitleImgType());
        api.setTiTitleImg1(weiWenBean.getTiTitleImg1());
        api.setTiTitleImg2(weiWenBean.getTiTitleImg2());
        api.setTiTitleImg3(weiWenBean.getTiTitleImg3());
        api.setTopInfoItemListJsonStr(JSON.toJSONString(weiWenBean.getTopInfoItemList()));
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Sends only the id, the title and the serialized item list; the draft, reward and image
     * fields are not part of a preview request.
     */
    public void previewWeiWen(WeiWenDetailBean weiWenDetailBean) {
        PreviewWeiWenApi api = new PreviewWeiWenApi(mPreviewListener, rxObject);
        api.setTopInfoId(weiWenDetailBean.getTopInfoId());
        api.setTiTitle(weiWenDetailBean.getTiTitle());
        api.setTopInfoItemListJsonStr(JSON.toJSONString(weiWenDetailBean.getTopInfoItemList()));
        HttpManager.getInstance().postAction(api);
    }

    public void setOnLisenter(IGetLisenter mGetLisenter) {
        this.mGetLisenter = mGetLisenter;

    }

    /**
     * Overload of addWeiWen for WeienBean that reads the same getters, so both bean types produce
     * identical requests for identical values.
     */
    public void addWeiWen(WeienBean weiWenBean) {
        AddWeiWenApi api = new AddWeiWenApi(mOnHttpListener, rxObject);
        api.setTopInfoId(weiWenBean.getTopInfoId());
        api.setIsDraft(weiWenBean.getIsDraft());
        api.setTiTitle(weiWenBean.getTiTitle());
        api.setIsAllowReward(weiWenBean.getIsAllowReward());
        api.setTitleImgType(weiWenBean.getTitleImgType());
        api.setTiTitleImg1(weiWenBean.getTiTitleImg1());
        api.setTiTitleImg2(weiWenBean.getTiTitleImg2());
        api.setTiTitleImg3(weiWenBean.getTiTitleImg3());
        api.setTopInfoItemListJsonStr(JSON.toJSONString(weiWenBean.getTopInfoItemList()));
        HttpManager.getInstance().postAction(api);
    }

    /**
     * WeienBean counterpart of modifyWeiWen, with the same copied fields and the same result
     * subscriber.
     */
    public void modifyWeiWen(WeienBean weiWenBean) {
        ModifyWeiWenApi api = new ModifyWeiWenApi(mModifyOnHttpListener, rxObject);
        api.setTopInfoId(weiWenBean.getTopInfoId());
        api.setIsDraft(weiWenBean.getIsDraft());
        api.setTiTitle(weiWenBean.getTiTitle());
        api.setIsAllowReward(weiWenBean.getIsAllowReward());
        api.setTitleImgType(weiWenBean.getTitleImgType());
        api.setTiTitleImg1(weiWenBean.getTiTitleImg1());
        api.setTiTitleImg2(weiWenBean.getTiTitleImg2());
        api.setTiTitleImg3(weiWenBean.getTiTitleImg3());
        api.setTopInfoItemListJsonStr(JSON.toJSONString(weiWenBean.getTopInfoItemList()));
        HttpManager.getInstance().postAction(api);
    }

}
