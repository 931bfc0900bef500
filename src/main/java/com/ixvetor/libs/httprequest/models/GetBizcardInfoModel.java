/*
 * Fetches business-card data for a list of organisations and the available card templates,
 * delivering each to an optional IGetLisenter. The two requests are independent and use separate
 * subscribers, and nothing here orders their callbacks. Errors from both are dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizcardInfoApi;
import com.ixvetor.libs.httprequest.actionapi.GetTemplateApi;
import com.ixvetor.libs.httprequest.entities.BizcardBean;
import com.ixvetor.libs.httprequest.entities.TemplateBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetBizcardInfoModel extends BaseModel {

    /**
     * Shared by both subscribers and null until setOnGetCustomLifeLisenter is called; while it is
     * null, replies are discarded.
     */
    private IGetLisenter mGetLisenter;

    public GetBizcardInfoModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * One BizcardBean comes back for the whole id list, not one per id.
     */
    Subscriber<BizcardBean> onGetInfoLisenter = new Subscriber<BizcardBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BizcardBean s) {
            if (mGetLisenter != null) {
                mGetLisenter.OnGetInfoSuccess(s);
            }
        }
    };

    Subscriber<List<TemplateBean>> onGetTemplateLisenter = new Subscriber<List<TemplateBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<TemplateBean> s) {
            if(mGetLisenter != null){
            mGetLisenter.OnGetTemplateSuccess(s);

            }
        }
    };


    /**
     * A null or empty list is passed through unchanged; no check is made here.
     */
    public void getBizcardInfo(List<String> bizorgIdList) {
        GetBizcardInfoApi rxHttpApi = new GetBizcardInfoApi(onGetInfoLisenter, rxObject);
        rxHttpApi.setBizorgIdList(bizorgIdList);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    /**
     * Takes no arguments; the returned template list goes to OnGetTemplateSuccess.
     */
    public void getTemplate(){
        GetTemplateApi api = new GetTemplateApi(onGetTemplateLisenter,rxObject);
        HttpManager.getInstance().postAction(api);
    }


    /**
     * Despite its name, this sets the listener used for both card info and templates.
     */
    public void setOnGetCustomLifeLisenter(IGetLisenter lisenter) {
        this.mGetLisenter = lisenter;
    }

    public interface IGetLisenter{
        void OnGetInfoSuccess(BizcardBean data);

        void OnGetTemplateSuccess(List<TemplateBean> data);

    }



}
