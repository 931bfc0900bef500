/*
 * Loads a page of the circle list and a circle notice list, both scoped to the country area id
 * read from AppPrefs at call time. Each request has its own subscriber, mListener for the list and
 * mQueryListener for the notices, and both forward results to the one GetListener set by
 * setqueryListener.
 */
package com.ixvetor.libs.httprequest.models;

import app.prefs.AppPrefs;
import app.core.AppConfig;

import com.ixvetor.libs.httprequest.actionapi.GetCircleListApi;
import com.ixvetor.libs.httprequest.actionapi.QueryCircleNoticeListApi;
import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetCircleModel extends BaseModel{

    /**
     * This field is the request subscriber, not the caller's callback; the callback is held in
     * getListener and may be null, in which case results are dropped.
     */
    Subscriber<CircleAllListBean> mListener=new Subscriber<CircleAllListBean>(){
        @Override
        public void onError(Throwable throwable) {

        }
        @Override
        public void onNext(CircleAllListBean CircleListBean) {

            if (getListener!=null){
                getListener.quertySuccess(CircleListBean);
            }

        }
    };

    Subscriber<List<NoticeListBean>> mQueryListener=new Subscriber<List<NoticeListBean>>(){
        @Override
        public void onError(Throwable throwable) {

        }
        @Override
        public void onNext(List<NoticeListBean> noticeListBeans) {

            if (getListener!=null){
                getListener.quertyNoticeListSuccess(noticeListBeans);
            }

        }
    };

    public void getGetCircle(String pageType, String lastId){
        GetCircleListApi api=new GetCircleListApi(mListener,rxObject);
        // The area id is read from preferences on every call, so a value saved there applies to
        // the next request without rebuilding the model.
        api.setAreaId(AppPrefs.getCountryAreaId(AppConfig.application));
        api.setPageType(pageType);
        // pageType and lastId are forwarded unchanged; the model keeps no paging state, so the
        // caller supplies both each time.
        api.setLastId(lastId);
        HttpManager.getInstance().postAction(api);
    }

    public void queryCircleNoticeLis(){
        // Declared as IxvetorApi, so setAreaId is called through that type.
        IxvetorApi api=new QueryCircleNoticeListApi(mQueryListener,rxObject);
        api.setAreaId(AppPrefs.getCountryAreaId(AppConfig.application));
        HttpManager.getInstance().postAction(api);
    }

    private GetListener getListener;

    public interface GetListener {
        void quertySuccess(CircleAllListBean list);
        void quertyNoticeListSuccess(List<NoticeListBean> list);
    }



    public void setqueryListener(GetListener listener) {
        this.getListener = listener;
    }

    public GetCircleModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }
}
