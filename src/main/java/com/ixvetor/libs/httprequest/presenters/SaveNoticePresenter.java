/*
 * Saves a notice and updates four text fields of an organisation through one model. The only
 * result this presenter forwards is the model's saveSuccess string, from the listener registered
 * in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ISaveNoticeView;
import com.ixvetor.libs.httprequest.models.SaveNoticeModel;

public class SaveNoticePresenter extends BasePresenter<ISaveNoticeView, SaveNoticeModel, Object>
        implements SaveNoticeModel.OnListListener {

    public SaveNoticePresenter(Object object) {
        super(object);
        // The listener is set in the constructor so that saveSuccess reaches the view from the
        // first request on.
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void saveSuccess(String str) {
        mIview.saveSuccess(str);
    }

    public void saveNotice(String bizorgId,String cnId,String title,String content){
        // The model method is saveNoticeApi. Arguments keep their order: organisation id, cnId,
        // title, content.
        mModel.saveNoticeApi(bizorgId,cnId,title,content);
    }
    /**
     * Each updata method takes the organisation id first and the content second, and passes them on in that
     * order.
     */
    public void updataContactusApi(String bizorgId,String contactus){
        mModel.updataContactusApi(bizorgId,contactus);
    }
    public void updataIntroduceApi(String bizorgId,String introduce){
        mModel.updataIntroduceApi(bizorgId,introduce);
    }
    public void updataJoinguideApi(String bizorgId,String joinguide){
        mModel.updataJoinguideApi(bizorgId,joinguide);
    }
    public void updataStructureApi(String bizorgId,String structure){
        mModel.updataStructureApi(bizorgId,structure);
    }
}
