/*
 * Sends comment and reply requests for one item and passes each successful result to a
 * ReportListener. Each public request method builds an action API object tied to one of the
 * subscriber fields and to the shared rxObject, sets its parameters, and posts it through the
 * HttpManager singleton. When a response arrives, that subscriber's onNext calls the
 * ReportListener method of the same kind, but only if a listener has been set through
 * setReportListener. The methods here report only through reportListener, not through the
 * listeners handed to the constructor.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddReplyApi;
import com.ixvetor.libs.httprequest.actionapi.CommentAddApi;
import com.ixvetor.libs.httprequest.actionapi.CommentDeleteApi;
import com.ixvetor.libs.httprequest.actionapi.CommentVoteApi;
import com.ixvetor.libs.httprequest.actionapi.QueryReplyListApi;
import com.ixvetor.libs.httprequest.actionapi.ReplyDeleteApi;
import com.ixvetor.libs.httprequest.actionapi.ReplyVoteApi;
import com.ixvetor.libs.httprequest.actionapi.VideoCommentListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.VideoCommentListBean;

import app.subscriber.Subscriber;

import java.util.List;

public class VideoCommentListModel extends BaseModel {
    /**
     * The three arguments are stored by BaseModel. rxObject is later handed to every API object
     * built in this class.
     */
    public VideoCommentListModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * 回复列表
     */
    Subscriber<List<ReplayListBean>> queryReplyListener = new Subscriber<List<ReplayListBean>>() {
        @Override
        public void onNext(List<ReplayListBean> result) {
            // reportListener is read when the result arrives, not when the request is posted. A
            // listener set after posting still receives the result, and a null listener means the
            // result is discarded.
            if (reportListener != null)
                reportListener.queryReplyListSuccess(result);

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 评论点赞
     */
    Subscriber<String> commentVoteListener = new Subscriber<String>() {
        @Override
        public void onNext(String entry) {
            if (reportListener != null)
                reportListener.commentVoteSuccess(entry);

        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * 回复点赞
     */
    Subscriber<String> replyVoteListener = new Subscriber<String>() {
        @Override
        public void onNext(String entry) {
            if (reportListener != null)
                reportListener.replyVoteSuccess(entry);

        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * 删除评论
     */
    Subscriber<String> commentDeleteListener = new Subscriber<String>() {
        @Override
        public void onNext(String entry) {
            if (reportListener != null)
                reportListener.commentDeleteSuccess(entry);

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 删除回复
     */
    Subscriber<String> replyDeleteListener = new Subscriber<String>() {
        @Override
        public void onNext(String entry) {
            if (reportListener != null)
                reportListener.replyDeleteSuccess(entry);

        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * 评论
     */
    Subscriber<VideoCommentListBean> commentAddListener = new Subscriber<VideoCommentListBean>() {
        @Override
        public void onNext(VideoCommentListBean entry) {
            if (reportListener != null)
                reportListener.commentAddSuccess(entry);

        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * 回复评论
     */
    Subscriber<ReplayListBean> addReplyAddListener = new Subscriber<ReplayListBean>() {
        @Override
        public void onNext(ReplayListBean entry) {
            if (reportListener != null)
                reportListener.addReplySuccess(entry);

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    //视频评论列表
    Subscriber<List<VideoCommentListBean>> mListener = new Subscriber<List<VideoCommentListBean>>() {
        @Override
        public void onNext(List<VideoCommentListBean> bendiBeans) {
            if (reportListener != null)
                reportListener.getCommentListSuccess(bendiBeans);

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Posts a reply under comment CommentId. ParentReplyId is passed on unchanged, and the created
     * reply comes back as a ReplayListBean through addReplySuccess.
     */
    public void addReply(String CommentId, String CommentContent, String ParentReplyId) {
        AddReplyApi api = new AddReplyApi(addReplyAddListener, rxObject);
        api.setCommentId(CommentId);
        api.setCommentContent(CommentContent);
        api.setParentReplyId(ParentReplyId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Posts a new comment on the item InfoCentreId. The created comment is delivered as a
     * VideoCommentListBean to commentAddSuccess.
     */
    public void commentAdd(String InfoCentreId, String CommentContent) {
        CommentAddApi api = new CommentAddApi(commentAddListener, rxObject);
        api.setInfoCentreId(InfoCentreId);
        api.setCommentContent(CommentContent);
        HttpManager.getInstance().postAction(api);
    }

    public void commentDelete(String CommentId) {
        CommentDeleteApi api = new CommentDeleteApi(commentDeleteListener, rxObject);
        api.setCommentId(CommentId);
        HttpManager.getInstance().postAction(api);
    }

    public void commentVote(String CommentId, boolean isAdd) {
        CommentVoteApi api = new CommentVoteApi(commentVoteListener, rxObject);
        api.setCommentId(CommentId);
        // The boolean is turned into the server flag. For example, commentVote("5", false) posts a
        // CommentVoteApi with commentId "5" and operFlag "cancel", and the reply string goes to
        // commentVoteSuccess.
        api.setOperFlag(isAdd ? "add" : "cancel");
        HttpManager.getInstance().postAction(api);
    }


    /**
     * Requests replies of one comment, with lastId passed as given. The list is delivered to
     * queryReplyListSuccess.
     */
    public void queryReplyList(String CommentId, String lastId) {
        QueryReplyListApi api = new QueryReplyListApi(queryReplyListener, rxObject);
        api.setCommentId(CommentId);
        api.setLastId(lastId);
        HttpManager.getInstance().postAction(api);
    }
    /**
     * Deletes one reply; the response string goes to replyDeleteSuccess, while comments are
     * deleted through commentDelete instead.
     */
    public void replyDelete(String ReplyId) {
        ReplyDeleteApi api = new ReplyDeleteApi(replyDeleteListener, rxObject);
        api.setReplyId(ReplyId);
        HttpManager.getInstance().postAction(api);
    }
    public void replyVote(String ReplyId,boolean isAdd) {
        ReplyVoteApi api = new ReplyVoteApi(replyVoteListener, rxObject);
        api.setReplyId(ReplyId);
        // Uses the same mapping as commentVote: true sends "add" and false sends "cancel", and the
        // result goes to replyVoteSuccess.
        api.setOperFlag(isAdd?"add":"cancel");
        HttpManager.getInstance().postAction(api);
    }

    //获取评论列表
    public void videoCommentList(String InfoCentreId, String lastId) {
        // The result goes to getCommentListSuccess.
        VideoCommentListApi api = new VideoCommentListApi(mListener, rxObject);
        api.setInfoCentreId(InfoCentreId);
        api.setLastId(lastId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * This one field is shared by all eight subscribers, so only one listener receives results at
     * a time. Calling setReportListener again replaces the earlier one.
     */
    ReportListener reportListener;

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    /**
     * Has one success method per request method above and no failure methods. Implementers should
     * expect to be called only after a response has arrived.
     */
    public interface ReportListener {
        void getCommentListSuccess(List<VideoCommentListBean> beans);

        void queryReplyListSuccess(List<ReplayListBean> beans);

        void commentVoteSuccess(String msg);

        void replyVoteSuccess(String msg);

        void commentDeleteSuccess(String msg);

        void replyDeleteSuccess(String msg);

        void commentAddSuccess(VideoCommentListBean beans);

        void addReplySuccess(ReplayListBean beans);

    }

}
