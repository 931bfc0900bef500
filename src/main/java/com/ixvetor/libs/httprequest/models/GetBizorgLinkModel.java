/*
 * Reads, saves and removes the member and job links of one bizorg through three request types,
 * each bound to its own subscriber field. Every read variant builds a GetBizorgLinktApi with a
 * different mix of filters and reports through getListener; saving goes through SaveJobApi and
 * saveListener, and removal goes through RemoveMemberApi and removeListener. All three subscribers
 * forward to the one OnListListener set with setOnFollowListListener, which must be set by the
 * time responses arrive for them to be seen.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizorgLinktApi;
import com.ixvetor.libs.httprequest.actionapi.RemoveMemberApi;
import com.ixvetor.libs.httprequest.actionapi.SaveJobApi;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetBizorgLinkModel extends BaseModel{

    Subscriber<String> saveListener = new Subscriber<String>(){
        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onNext(String info) {
            if (mListener != null){
                mListener.saveSuccess(info);
            }
        }
    };

    Subscriber<String> removeListener = new Subscriber<String>(){
        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onNext(String info) {
            if (mListener != null){
                mListener.removeSuccess(info);
            }
        }
    };

    /**
     * Shared by all five read methods, so getSuccess cannot tell which filter combination produced
     * a BizorgLinkBean; overlapping calls are answered in whatever order their responses arrive.
     */
    Subscriber<BizorgLinkBean> getListener = new Subscriber<BizorgLinkBean>(){
        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onNext(BizorgLinkBean info) {
            if (mListener != null){
                mListener.getSuccess(info);
            }
        }
    };

    /**
     * One listener covers all three operations, so an implementation must provide every method
     * even if it only reads links.
     */
    public interface OnListListener {
        void getSuccess(BizorgLinkBean info);
        void removeSuccess(String info);
        void saveSuccess(String info);
    }
    private GetBizorgLinkModel.OnListListener mListener;

    public GetBizorgLinkModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Filters by member name, job and bmrId without setting isAll; that flag is the only
     * difference from the four-argument getAllBizorgLink.
     */
    public void getBizorgLink(String bizorgId, String memberName, String bizorgjobId, String bmrId){
        GetBizorgLinktApi api = new GetBizorgLinktApi(getListener,rxObject);
        api.setBizorgId(bizorgId);
        api.setMemberName(memberName);
        api.setBizorgjobId(bizorgjobId);
        api.setBmrId(bmrId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Unlike the other read variants, this one also sets isMeeting to "1" and takes no member
     * filter.
     */
    public void getBizorgLink(String bizorgId, String bizorgjobId){
        GetBizorgLinktApi api = new GetBizorgLinktApi(getListener,rxObject);
        api.setBizorgId(bizorgId);
        api.setIsAll("1");
        api.setIsMeeting("1");
        api.setBizorgjobId(bizorgjobId);
        HttpManager.getInstance().postAction(api);
    }

    public void getAllBizorgLink(String bizorgId, String memberName, String bizorgjobId, String bmrId){
        GetBizorgLinktApi api = new GetBizorgLinktApi(getListener,rxObject);
        api.setBizorgId(bizorgId);
        api.setMemberName(memberName);
        api.setBizorgjobId(bizorgjobId);
        api.setBmrId(bmrId);
        api.setIsAll("1");
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Sends jobId through setJobId, a separate field from the bizorgjobId that the other variants
     * set.
     */
    public void getBizorgLinkByJob(String bizorgId, String jobId){
        GetBizorgLinktApi api = new GetBizorgLinktApi(getListener,rxObject);
        api.setBizorgId(bizorgId);
        api.setJobId(jobId);
        api.setIsAll("1");
        HttpManager.getInstance().postAction(api);
    }

    public void getAllBizorgLink(String bizorgId, String bizType) {
        GetBizorgLinktApi api = new GetBizorgLinktApi(getListener, rxObject);
        api.setBizorgId(bizorgId);
        api.setBizType(bizType);
        api.setIsAll("1");
        HttpManager.getInstance().postAction(api);
    }

    /**
     * The argument names differ from the request fields: jobcheck becomes bizorgjobId, jobtext
     * becomes the job name, joblevel becomes the job level, and memId becomes the member id list.
     */
    public void saveJob(String bizorgId, String jobcheck, String jobtext, String joblevel, List<String> memId){
        SaveJobApi api = new SaveJobApi(saveListener,rxObject);
        api.setBizorgId(bizorgId);
        api.setBizorgjobId(jobcheck);
        api.setJobName(jobtext);
        api.setJobLevel(joblevel);
        api.setMemberIdList(memId);

        HttpManager.getInstance().postAction(api);
    }

    /**
     * The response String is passed unchanged to removeSuccess; nothing here updates any locally
     * held list.
     */
    public void removeMember(String bizorgId, String removemId){
        RemoveMemberApi api = new RemoveMemberApi(removeListener,rxObject);
        api.setBizorgId(bizorgId);
        api.setRemoveMemberId(removemId);

        HttpManager.getInstance().postAction(api);
    }

    public void setOnFollowListListener(GetBizorgLinkModel.OnListListener listener) {
        this.mListener = listener;
    }

}
