/*
 * Runs two kinds of video query, a general one and a follow-based one, and delivers each
 * VideoListEntity result to an optional OnListListener. Both methods fill their API object from
 * the arguments and post it through the HttpManager singleton. Both use the shared videoListener
 * subscriber as the result path. Register the callback with setOnFollowListListener before
 * querying; despite its name, that setter serves both queries.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryVideoApi;
import com.ixvetor.libs.httprequest.actionapi.QueryVideoByFollowApi;
import com.ixvetor.libs.httprequest.entities.VideoListEntity;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class QueryVideoModel extends BaseModel {

    private OnListListener mListener;

    public QueryVideoModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void queryVideo(String lastId , String infoCentreId , String bringBackId ,String parameterJson){
        // Both queries report to videoListener, so a single OnListListener cannot tell which request
        // a VideoListEntity came from.
        QueryVideoApi queryVideoApi = new QueryVideoApi(videoListener, rxObject);
        queryVideoApi.setLastId(lastId);
        queryVideoApi.setBringBackId(bringBackId);
        queryVideoApi.setInfoCentreId(infoCentreId);
        queryVideoApi.setParameterJson(parameterJson);
        HttpManager.getInstance().postAction(queryVideoApi);
    }

    /**
     * The follow query carries only the paging id and the JSON parameters; it sends no info centre
     * id or bring-back id.
     */
    public void queryVideoByFollow(String lastId ,String parameterJson){
        QueryVideoByFollowApi queryVideoByFollowApi = new QueryVideoByFollowApi(videoListener,rxObject);
        queryVideoByFollowApi.setLastId(lastId);
        queryVideoByFollowApi.setParameterJson(parameterJson);
        HttpManager.getInstance().postAction(queryVideoByFollowApi);
    }

    Subscriber<VideoListEntity> videoListener = new Subscriber<VideoListEntity>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(VideoListEntity videoListEntity) {
            // Without a registered listener the entity is dropped.
            if (mListener != null){
                mListener.getVideoListSuccess(videoListEntity);
            }
        }
    };


    public void setOnFollowListListener(OnListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnListListener {
        void getVideoListSuccess(VideoListEntity videoListEntity);
    }
}
