package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.VideoListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetVideoListView;
import com.ixvetor.libs.httprequest.models.QueryVideoModel;

/**
 * Only one model listener is registered. getVideoListSuccess is the sole place here that hands a
 * video list to the view.
 */
public class GetVideoListPresenter extends BasePresenter<IGetVideoListView, QueryVideoModel, Object> implements QueryVideoModel.OnListListener {

	public GetVideoListPresenter(Object view) {
		super(view);
		mModel.setOnFollowListListener(this);
	}

	/**
	 * The type and paging values are strings and reach the model unchanged.
	 */
	public void queryVideo(String type,String page,String pageSize,String mmeberId) {
		mModel.queryVideo(type,page,pageSize,mmeberId);
	}

	public void queryVideoByFollow(String mmeberId, String page) {
		mModel.queryVideoByFollow(mmeberId,page);
	}

	@Override
	public void getVideoListSuccess(VideoListEntity bean) {
		mIview.getVideoListSuccess(bean);
	}
}
