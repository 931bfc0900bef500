package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ITopHrttVideoListView;
import com.ixvetor.libs.httprequest.models.QueryTopHrttVideoListModel;
import com.lib.greendao.entitys.VideoListBean;

import java.util.List;

public class TopHrttVideoListPresenter extends BasePresenter<ITopHrttVideoListView, QueryTopHrttVideoListModel, Object> implements QueryTopHrttVideoListModel.GetListener {

    public TopHrttVideoListPresenter(Object object) {
        super(object);
        mModel.setListener(this);
    }

    public void topHrttVideoList(String topHrttId,String lastId) {
        mModel.queryTopHrttVideoList(topHrttId,lastId);
    }
    @Override
    public void getVideoSuccess(List<VideoListBean> list) {
        mIview.getVideoSuccess(list);
    }

    public void BrowseVideoEffectively(String id){
        mModel.BrowseVideoEffectively(id);
    }

    public void VideoReadlog(String id){
        mModel.VideoReadlog(id);
    }

}
