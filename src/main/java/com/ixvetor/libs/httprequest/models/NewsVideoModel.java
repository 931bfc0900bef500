/*
 * Requests a news video list and reports the outcome to an optional VideoListListener.
 * getNewsVideo fills a NewsVideoListApi with four string parameters and posts it with mListener as
 * its subscriber. mListener turns a response into getVideoListSuccess and an error into
 * getVideoListFailed with the throwable's message.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.NewsVideoListApi;
import com.ixvetor.libs.httprequest.entities.NewsVideoListEntity;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class NewsVideoModel  extends BaseModel {

    /**
     * This field is package-private and null until setVideoListListener runs. Both handlers skip
     * the call when it is null.
     */
    VideoListListener reportListener;

    public NewsVideoModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setVideoListListener(VideoListListener reportListener) {
        this.reportListener = reportListener;
    }

    Subscriber<NewsVideoListEntity> mListener = new Subscriber<NewsVideoListEntity>() {
        @Override
        public void onNext(NewsVideoListEntity newsVideoListEntity) {
            if(reportListener != null)
                reportListener.getVideoListSuccess(newsVideoListEntity);
        }

        @Override
        public void onError(Throwable e) {
            // Only the message string is passed on, and it is null for a throwable created without
            // a message.
            if(reportListener != null)
                reportListener.getVideoListFailed(e.getMessage());
        }
    };

    /**
     * parameterMap is a single String and is handed to the action as it is.
     */
    public void getNewsVideo(String videoInfoId,
                             String infoCentreId,
                             String groupToken,
                             String parameterMap) {
        NewsVideoListApi action = new NewsVideoListApi(mListener, rxObject);
        action.setVideoInfoId(videoInfoId);
        action.setInfoCentreId(infoCentreId);
        action.setParameterMap(parameterMap);
        action.setGroupToken(groupToken);
        HttpManager.getInstance().postAction(action);
    }

    public interface VideoListListener {
        void getVideoListSuccess(NewsVideoListEntity newsVideoListEntity);
        void getVideoListFailed(String msg);
    }

}
