/*
 * Queries organisation links in several ways (by job, by member name, or across all links), saves
 * job definitions and removes members through GetBizorgLinkModel. The constructor registers this
 * presenter as the model's OnListListener. Three callbacks reach the view: getSuccess with a
 * BizorgLinkBean, and saveSuccess and removeSuccess with a string.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.models.GetBizorgLinkModel;

import java.util.List;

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
     * take bizorgId, memberName, bizorgjobId and bmrId, in that order.
     */
    public void getAllBizorgLink(String bizorgId, String bizType){
        mModel.getAllBizorgLink(bizorgId, bizType);
    }

    /**
     * This two-argument form takes an organisation id and a job id, and shares its name with the
     * four-argument overload further down.
     */
    public void getBizorgLink(String bizorgId, String bizorgjobId){
        mModel.getBizorgLink(bizorgId, bizorgjobId);
    }

    /**
     * Job name and job level are strings, and the member id list is handed to the model without
     * any null or empty check here.
     */
    public void saveJob(String bizorgId, String bizorgjobId, String jobName, String jobLevel, List<String> memberIdList){
        mModel.saveJob(bizorgId,bizorgjobId,jobName,jobLevel,memberIdList);
    }

    /**
     * Removes one member, named by removeMemberId, from the given organisation.
     */
    public void removeMember(String bizorgId,String removeMemberId){
        mModel.removeMember(bizorgId,removeMemberId);
    }


    /**
     * Every argument is a String, so the compiler cannot catch swapped values.
     */
    public void getBizorgLink(String bizorgId, String memberName,String bizorgjobId, String bmrId){
        mModel.getBizorgLink(bizorgId,memberName,bizorgjobId,bmrId);
    }

    /**
     * Queries by organisation and job.
     */
    public void getBizorgLinkByJob(String bizorgId, String jobId){
        mModel.getBizorgLinkByJob(bizorgId,jobId);
    }

    /**
     * Uses the same four-string order as the four-argument getBizorgLink, but calls the model's
     * getAllBizorgLink.
     */
    public void getAllBizorgLink(String bizorgId, String memberName,String bizorgjobId, String bmrId){
        mModel.getAllBizorgLink(bizorgId,memberName,bizorgjobId,bmrId);
    }
}
