/*
 * Sends meeting requests for an organization: create, modify, delete, and a check of the member's
 * role type. Create, modify and delete post their actions with the shared base-class
 * mOnHttpListener, so their results go to whoever supplied that subscriber. The role-type check
 * uses roleTypeListener, which forwards the server's String message to an optional OnListListener
 * set through setOnListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CreateMeetingApi;
import com.ixvetor.libs.httprequest.actionapi.DeleteMeetingApi;
import com.ixvetor.libs.httprequest.actionapi.ModifyMeetingApi;
import com.ixvetor.libs.httprequest.actionapi.QueryRoleTypeApi;
import com.ixvetor.libs.httprequest.entities.OperationMeetingBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * @Title: OperationMeetingModel
 * @Package com.ixvetor.libs.httprequest.models
 */

public class OperationMeetingModel extends BaseModel {

    private OnListListener mListener;

    public OperationMeetingModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    // 创建会议
    public void createMeeting(OperationMeetingBean meetingBean) {

        // All seven values are copied from the bean. A null meetingBean throws a
        // NullPointerException on the first getter, before anything is sent.
        CreateMeetingApi action = new CreateMeetingApi(mOnHttpListener, rxObject);
        action.setAddress(meetingBean.getAddress());
        action.setBizorgId(meetingBean.getBizorgId());//机构id
        action.setEndTime(meetingBean.getEndTime());//结束时间
        action.setIntroduce(meetingBean.getIntroduce());//会议简介
        action.setMeetingName(meetingBean.getMeetingName());//会议名称
        action.setMemberIds(meetingBean.getMemberIds());//成员id
        action.setStartTime(meetingBean.getStartTime());//开始时间

        HttpManager.getInstance().postAction(action);
    }

    // 更改会议
    public void modifyMeeting(OperationMeetingBean meetingBean) {

        // Sends the same fields as createMeeting plus the meeting id, which selects the meeting to
        // change.
        ModifyMeetingApi action = new ModifyMeetingApi(mOnHttpListener, rxObject);
        action.setAddress(meetingBean.getAddress());
        action.setBizorgId(meetingBean.getBizorgId());//机构id
        action.setEndTime(meetingBean.getEndTime());//结束时间
        action.setIntroduce(meetingBean.getIntroduce());//会议简介
        action.setMeetingName(meetingBean.getMeetingName());//会议名称
        action.setMemberIds(meetingBean.getMemberIds());//成员id
        action.setStartTime(meetingBean.getStartTime());//开始时间
        action.setBizorgmeetingId(meetingBean.getBizorgmeetingId());//会议Id

        HttpManager.getInstance().postAction(action);
    }

    // 删除会议
    public void deleteMeeting(String bizOrgMeetingId) {
        // Only the meeting id is sent.
        DeleteMeetingApi action = new DeleteMeetingApi(mOnHttpListener, rxObject);
        action.setBizorgmeetingId(bizOrgMeetingId);

        HttpManager.getInstance().postAction(action);
    }

    /**
     * onError is empty, so errors from the role-type request reach no callback.
     */
    Subscriber<String> roleTypeListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String message) {
            // The call is skipped when no OnListListener has been set.
            if (mListener != null) {
                mListener.getSuccess(message);
            }
        }
    };

    /**
     * 是否是会议管理员
     */
    public void queryRoleType(String bizOrgId) {
        // The result goes to roleTypeListener instead of mOnHttpListener.
        QueryRoleTypeApi action = new QueryRoleTypeApi(roleTypeListener, rxObject);
        action.setBizorgId(bizOrgId);
        HttpManager.getInstance().postAction(action);
    }

    public interface OnListListener {
        void getSuccess(String message);
    }

    public void setOnListener(OnListListener mListener) {
        // Replaces any earlier listener. roleTypeListener reads the field when a result arrives.
        this.mListener = mListener;
    }
}
