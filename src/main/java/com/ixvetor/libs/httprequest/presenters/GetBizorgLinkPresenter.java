package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.models.GetBizorgLinkModel;

import java.util.List;

/**
 * Reads, saves and removes organisation links and jobs. Each kind of reply has its own view
 * callback.
 */
public class GetBizorgLinkPresenter extends BasePresenter<IGetBizorgLinkView, GetBizorgLinkModel, Object> implements GetBizorgLinkModel.OnListListener {

    public GetBizorgLinkPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getSuccess(BizorgLinkBean data) {
        mIview.getBizorgLinkSuccess(data);
    }

    @Override
    public void saveSuccess(String data) {
        mIview.saveSuccess(data);
    }

    @Override
    public void removeSuccess(String data) {
        mIview.removeSuccess(data);
    }

    /**
     * The two-argument and four-argument overloads differ only in arity. The four-argument forms
     * add keyword and then bizdataStatus, in that order.
     */
    public void getAllBizorgLink(String bizorgId, String bizdataJobId){
        mModel.getAllBizorgLink(bizorgId, bizdataJobId);
    }

    public void getBizorgLink(String bizorgId, String bizdataJobId){
        mModel.getBizorgLink(bizorgId, bizdataJobId);
    }

    /**
     * The member id list is passed to the model as given.
     */
    public void saveJob(String bizorgId, String id, String name, String remark, List<String> mIds){
        mModel.saveJob(bizorgId,id,name,remark,mIds);
    }

    public void removeMember(String bizorgMemberId,String id){
        mModel.removeMember(bizorgMemberId,id);
    }


    /**
     * Every argument is a String, so the compiler cannot catch swapped keyword and status values.
     */
    public void getBizorgLink(String bizorgId, String bizdataJobId,String keyword, String bizdataStatus){
        mModel.getBizorgLink(bizorgId,bizdataJobId,keyword,bizdataStatus);
    }

    /**
     * Queries by job and status alone, with no organisation id.
     */
    public void getBizorgLinkByJob(String bizdataJobId, String bizdataStatus){
        mModel.getBizorgLinkByJob(bizdataJobId,bizdataStatus);
    }

    public void getAllBizorgLink(String bizorgId, String bizdataJobId,String keyword, String bizdataStatus){
        mModel.getAllBizorgLink(bizorgId,bizdataJobId,keyword,bizdataStatus);
    }
}
