/*
 * Queries video lists through QueryVideoModel, either by info centre and bring-back ids or by
 * follow, each with a last id for paging and a parameter JSON string. The presenter registers as
 * the model's OnListListener, so getVideoListSuccess forwards the VideoListEntity to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.VideoListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetVideoListView;
import com.ixvetor.libs.httprequest.models.QueryVideoModel;

public class GetVideoListPresenter extends BasePresenter<IGetVideoListView, QueryVideoModel, Object> implements QueryVideoModel.OnListListener {

	public GetVideoListPresenter(Object view) {
		super(view);
		mModel.setOnFollowListListener(this);
	}

	/**
	 * The ids and the parameter JSON are strings and reach the model unchanged.
	 */
	public void queryVideo(String lastId,String infoCentreId,String bringBackId,String parameterJson) {
		mModel.queryVideo(lastId,infoCentreId,bringBackId,parameterJson);
	}

	public void queryVideoByFollow(String lastId, String parameterJson) {
		// The follow query needs only the last id and the JSON, and reports through the same
		// callback as queryVideo.
		mModel.queryVideoByFollow(lastId,parameterJson);
	}

	@Override
	public void getVideoListSuccess(VideoListEntity bean) {
		mIview.getVideoListSuccess(bean);
	}
}
