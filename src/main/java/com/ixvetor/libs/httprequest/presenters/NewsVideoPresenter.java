/*
 * Sends a video report request through NewsVideoModel and routes its success or failure callback
 * to IReprotNewsVideoView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.NewsVideoListEntity;
import com.ixvetor.libs.httprequest.iviews.IReprotNewsVideoView;
import com.ixvetor.libs.httprequest.models.NewsVideoModel;

public class NewsVideoPresenter extends BasePresenter<IReprotNewsVideoView, NewsVideoModel,String>
        implements NewsVideoModel.VideoListListener {

    public NewsVideoPresenter(IReprotNewsVideoView iView) {
        super(iView);
        mModel.setVideoListListener(this);
    }

    /**
     * Calls the model's getNewsVideo with the four arguments in the same order; the view hears
     * back only through getVideoListSuccess or getVideoListFailed.
     */
    public void reportNewsVideo(String videoId, String infoCentreId,String groupToken,String parameterMap) {
        mModel.getNewsVideo(videoId,infoCentreId,groupToken,parameterMap);
    }

    @Override
    public void getVideoListFailed(String msg) {
        mIview.getReportFailed(msg);
    }

    @Override
    public void getVideoListSuccess(NewsVideoListEntity listBean) {
        mIview.getReportSuccess(listBean);
    }
}
