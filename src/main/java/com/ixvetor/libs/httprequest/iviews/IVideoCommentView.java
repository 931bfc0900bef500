/*
 * Covers comment and reply calls for a video: lists arrive as VideoCommentListBean or
 * ReplayListBean items, added entries come back as single beans, and deletes and votes return
 * String messages.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.VideoCommentListBean;

import java.util.List;

public interface IVideoCommentView {

    void getCommentListSuccess(List<VideoCommentListBean> commentListBeans);

    void commentDeleteSuccess(String msg);

    void commentVoteSuccess(String msg);

    void commentAddSuccess(VideoCommentListBean bean);

    void queryReplyListSuccess(List<ReplayListBean> replayListBeans);

    void addReplySuccess(ReplayListBean listBean);

    void replyDeleteSuccess(String msg);

    void replyVoteSuccess(String msg);
}
