/*
 * Issues three video requests: a list for one topHrttId, and two calls keyed by a read id. The
 * list request reports to mGetVideoListener, which hands the list to the GetListener set through
 * setListener. The two read-id requests report to the inherited mOnHttpListener instead. Each call
 * builds a fresh API object and posts it through the HttpManager singleton.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BrowseVideoEffectivelyApi;
import com.ixvetor.libs.httprequest.actionapi.QueryTopHrttVideoListApi;
import com.ixvetor.libs.httprequest.actionapi.VideoReadlogApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.VideoListBean;

import app.subscriber.Subscriber;

import java.util.List;

public class QueryTopHrttVideoListModel extends BaseModel {

    GetListener getListener;

    public QueryTopHrttVideoListModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }


    public void queryTopHrttVideoList(String topHrttId, String lastId) {
        QueryTopHrttVideoListApi queryTopHrttVideoListApi = new QueryTopHrttVideoListApi(mGetVideoListener, rxObject);
        queryTopHrttVideoListApi.setTopHrttId(topHrttId);
        // The lastId argument is passed to setInfoCentreId; there is no separate last-id setter
        // here.
        queryTopHrttVideoListApi.setInfoCentreId(lastId);
        HttpManager.getInstance().postAction(queryTopHrttVideoListApi);
    }

    /**
     * BrowseVideoEffectively and VideoReadlog differ only in the API class they post, so the
     * caller picks the endpoint by picking the method.
     */
    public void BrowseVideoEffectively(String readId){
        BrowseVideoEffectivelyApi browseVideoEffectivelyApi = new BrowseVideoEffectivelyApi(mOnHttpListener,rxObject);
        browseVideoEffectivelyApi.setReadId(readId);
        HttpManager.getInstance().postAction(browseVideoEffectivelyApi);
    }

    public void VideoReadlog(String readId){
        VideoReadlogApi videoReadlogApi = new VideoReadlogApi(mOnHttpListener , rxObject);
        videoReadlogApi.setReadId(readId);
        HttpManager.getInstance().postAction(videoReadlogApi);
    }

    Subscriber<List<VideoListBean>> mGetVideoListener = new Subscriber<List<VideoListBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<VideoListBean> videoListEntities) {
            // getListener is used without a null check, so setListener must be called before a
            // list result can arrive.
            getListener.getVideoSuccess(videoListEntities);
        }
    };
    public void setListener(GetListener getListener) {
        this.getListener = getListener;
    }


    public interface GetListener{
        void getVideoSuccess(List<VideoListBean> videoListEntities);
    }
}
