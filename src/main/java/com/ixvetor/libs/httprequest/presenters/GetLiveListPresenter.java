/*
 * Issues live-stream list requests through one GetliveListModel and relays results to the view.
 * The presenter is the model's single GetListener, so the six request methods share four
 * callbacks: getLiveSuccess, getRecommentLiveSuccess, getLivingLiveSuccess and getRedSuccess.
 * Which request feeds which callback is decided in the model; the view tells results apart only by
 * which callback fires.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.models.GetliveListModel;

import java.util.List;

public class GetLiveListPresenter extends BasePresenter<IGetLiveView,GetliveListModel,Object> implements GetliveListModel.GetListener{
    public GetLiveListPresenter(IGetLiveView mIview) {
        super(mIview);
        mModel.setListener(this);
    }

    /**
     * 获取直播地址
     */
    public void getGetLive(String lastId,String memberId) {
        // Forwards to the model's getMemberInfo with lastId first and memberId second.
        mModel.getMemberInfo(lastId,memberId);
    }
    /**
     * 获取商家直播信息
     */
    public void getGetBizorgLive(String lastId,String bizOrgId,String isLive,String liveBizOrg,String allBizLive) {
        // liveBizOrg and allBizLive are strings and are passed through without parsing.
        mModel.getBizorgLiveInfo(lastId,bizOrgId,isLive,liveBizOrg,allBizLive);
    }
    /**
     * 获取商家直播红包（统计）
     */
    public void getBizorgRedList(String parameterJson,String bizorgId,String isWIFI) {
        // parameterJson is handed to the model as a string; it is not parsed or checked here, and
        // isWIFI is likewise a string.
        mModel.getBizorgRedList(parameterJson,bizorgId,isWIFI);
    }
    /**
     * 自定义分页获取用户直播列表
     */
    public void getMoreLive(String liveVideoId,String lastId) {
        // Paging uses liveVideoId together with lastId, both passed unchanged.
        mModel.getMoreLiveList(liveVideoId,lastId);
    }
    /**
     * 获取当前正在直播的列表
     */
    public void getGetLivingLive(String memberId) {
        mModel.getLivingLive(memberId);
    }
    /**
     * 获取首页直播
     */
    public void getRecomentLive() {
        mModel.getRecommentLiveList();
    }

    @Override
    public void getLiveSuccess(List<LiveListBean> info) {
        mIview.getLiveSuccess(info);
    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> info) {
        mIview.getRecommentLiveSuccess(info);
    }

    @Override
    public void getLivingLiveSuccess(List<LiveListBean> info) {
        mIview.getLivingLiveSuccess(info);
    }
    @Override
    public void getRedSuccess(NewsListEntity info) {
        // Red-packet results come as a NewsListEntity, not a list of LiveListBean.
        mIview.getRedSuccess(info);
    }
}
