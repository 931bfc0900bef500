/*
 * Lists, removes and saves job levels for a bizorg. getJobList, removeJob and saveJobLevel each
 * build a new api object with their own subscriber, set the bizorg id (and, for remove and save,
 * the job id list), and post it through the shared HttpManager. All three subscribers report to
 * the single OnListListener from setOnFollowListListener: getSuccess receives a list of
 * GetJobBean, while removeSuccess and saveSuccess receive a String.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetJobListApi;
import com.ixvetor.libs.httprequest.actionapi.RemoveJobApi;
import com.ixvetor.libs.httprequest.actionapi.SaveJobLevelApi;
import com.ixvetor.libs.httprequest.entities.GetJobBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetJobListModel extends BaseModel {
    public GetJobListModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }
    /**
     * Shared by all three subscribers and read at reply time. Null means replies are ignored.
     */
    private OnListListener mListener;

    /**
     * The onError bodies of all three subscribers are empty, so only successful replies reach
     * mListener.
     */
    Subscriber<String> removeListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if(mListener!=null) {
                mListener.removeSuccess(result);
            }
        }
    };

    Subscriber<String> saveListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if(mListener!=null) {
                mListener.saveSuccess(result);
            }
        }
    };

    /**
     * Delivers the job list fetched by getJobList to getSuccess.
     */
    Subscriber<List<GetJobBean>> getListener = new Subscriber<List<GetJobBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<GetJobBean> result) {
            if(mListener!=null) {
                mListener.getSuccess(result);
            }
        }
    };

    public void getJobList(String bizorgId) {
        GetJobListApi api = new GetJobListApi(getListener, rxObject);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }
    /**
     * Takes the same arguments as saveJobLevel. Only the api class and the callback,
     * removeSuccess, differ.
     */
    public void removeJob(String bizorgId,List<String> jobIdList) {
        RemoveJobApi api = new RemoveJobApi(removeListener, rxObject);
        api.setBizorgId(bizorgId);
        api.setJobIdList(jobIdList);
        HttpManager.getInstance().postAction(api);
    }
    /**
     * Posts a SaveJobLevelApi with the bizorg id and job id list, so its reply goes to
     * saveSuccess.
     */
    public void saveJobLevel(String bizorgId,List<String> jobIdList) {
        SaveJobLevelApi api = new SaveJobLevelApi(saveListener, rxObject);
        api.setBizorgId(bizorgId);
        api.setJobIdList(jobIdList);
        HttpManager.getInstance().postAction(api);
    }

    public interface OnListListener {
        void getSuccess(List<GetJobBean> result);
        void removeSuccess(String result);
        void saveSuccess(String result);
    }

    /**
     * Replaces any earlier listener for all three callbacks.
     */
    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }
}
