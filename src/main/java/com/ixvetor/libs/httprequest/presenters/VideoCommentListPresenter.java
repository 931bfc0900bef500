package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IVideoCommentView;
import com.ixvetor.libs.httprequest.models.VideoCommentListModel;
import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.VideoCommentListBean;

import java.util.List;

public class VideoCommentListPresenter extends BasePresenter<IVideoCommentView, VideoCommentListModel, String> implements VideoCommentListModel.ReportListener {

    public VideoCommentListPresenter(Object object) {
        super(object);
        mModel.setReportListener(this);
    }

    public void videoCommentList(String id,String lastId) {
        mModel.videoCommentList(id,lastId);
    }

    @Override
    public void getCommentListSuccess(List<VideoCommentListBean> list) {
        mIview.getCommentListSuccess(list);
    }

    public void commentVote(String id,boolean isLike){
        mModel.commentVote(id,isLike);
    }

    public void queryReplyList(String id,String lastId){
        mModel.queryReplyList(id,lastId);
    }

    public void replyVote(String id,boolean isLike){
        mModel.replyVote(id,isLike);
    }

    public void commentDelete(String id){
        mModel.commentDelete(id);
    }

    public void replyDelete(String id){
        mModel.replyDelete(id);
    }

    public void commentAdd(String id,String content){
        mModel.commentAdd(id,content);
    }

    public void addReply(String id,String commentContent,String parentReplyId){
        mModel.addReply(id,commentContent,parentReplyId);
    }

    @Override
    public void queryReplyListSuccess(List<ReplayListBean> list) {
        mIview.queryReplyListSuccess(list);
    }

    @Override
    public void commentVoteSuccess(String s) {
        mIview.commentVoteSuccess(s);
    }

    @Override
    public void replyVoteSuccess(String s) {
        mIview.replyVoteSuccess(s);
    }

    @Override
    public void commentDeleteSuccess(String state) {
        mIview.commentDeleteSuccess(state);
    }

    @Override
    public void replyDeleteSuccess(String state) {
        mIview.replyDeleteSuccess(state);
    }

    @Override
    public void commentAddSuccess(VideoCommentListBean videoCommentListBean) {
        mIview.commentAddSuccess(videoCommentListBean);
    }

    @Override
    public void addReplySuccess(ReplayListBean replayListBean) {
        mIview.addReplySuccess(replayListBean);
    }
}
