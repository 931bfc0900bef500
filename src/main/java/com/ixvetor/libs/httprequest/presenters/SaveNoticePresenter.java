package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ISaveNoticeView;
import com.ixvetor.libs.httprequest.models.SaveNoticeModel;

public class SaveNoticePresenter extends BasePresenter<ISaveNoticeView, SaveNoticeModel, Object>
        implements SaveNoticeModel.OnListListener {

    public SaveNoticePresenter(Object object) {
        super(object);
        // From this presenter the view hears only saveSuccess, whichever of the five requests was
        // made.
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void saveSuccess(String str) {
        mIview.saveSuccess(str);
    }

    public void saveNotice(String nid,String title,String content,String show){
        mModel.saveNoticeApi(nid,title,content,show);
    }
    /**
     * Each updata method takes the content first and the id second, and passes them on in that
     * order.
     */
    public void updataContactusApi(String content,String contactusId){
        mModel.updataContactusApi(content,contactusId);
    }
    public void updataIntroduceApi(String content,String introduceId){
        mModel.updataIntroduceApi(content,introduceId);
    }
    public void updataJoinguideApi(String content,String joinguideId){
        mModel.updataJoinguideApi(content,joinguideId);
    }
    public void updataStructureApi(String content,String structureId){
        mModel.updataStructureApi(content,structureId);
    }
}
