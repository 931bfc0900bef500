/*
 * Backs a post-detail screen: it fetches the detail, likes posts, adds or removes comments,
 * deletes posts and blocks members. Detail fetching and blocking report through the constructor's
 * Subscriber. The other actions each use a dedicated subscriber that forwards to a
 * CommentListener. That listener must be set with setCommentListener before any comment, praise or
 * delete reply arrives, because those subscribers call it without a null check.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.CommentApi;
import com.ixvetor.libs.httprequest.actionapi.DelCommentApi;
import com.ixvetor.libs.httprequest.actionapi.DelDynamicApi;
import com.ixvetor.libs.httprequest.actionapi.GetInformationDetailApi;
import com.ixvetor.libs.httprequest.actionapi.PraiseApi;
import com.ixvetor.libs.httprequest.actionapi.ShieldApi;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.INewsDetailsModel;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class FriendDynamicModel extends BaseModel implements INewsDetailsModel {

    /**
     * Assigned only by setCommentListener; the subscribers below dereference it directly.
     */
    CommentListener commentListener;

    public FriendDynamicModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Handles comment replies; unlike the other dedicated subscribers, it also reports failure,
     * through commentFail.
     */
    Subscriber<CommentResultBean> mListener = new Subscriber<CommentResultBean>() {
        @Override
        public void onError(Throwable e) {
            commentListener.commentFail();
        }

        @Override
        public void onNext(CommentResultBean commentResult) {
            commentListener.commentSuccess(commentResult);
        }
    };

    /**
     * Receives the delComment reply; errors are dropped.
     */
    Subscriber<CommentResultBean> mDelCommentListener = new Subscriber<CommentResultBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(CommentResultBean bean) {
            commentListener.delCommentSuccess(bean);
        }
    };

    /**
     * Passes delDynamic's reply string on as the argument that CommentListener names lifeshareId;
     * errors are dropped.
     */
    Subscriber<String> mDelListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            commentListener.delDynamicSuccess(s);
        }
    };

    /**
     * Like replies go to praiseSuccess for either value of isPraise; errors are dropped.
     */
    Subscriber<PraisesResultBean> mPraiseOnHttpListener = new Subscriber<PraisesResultBean>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(PraisesResultBean praisesResult) {
            commentListener.praiseSuccess(praisesResult);
        }
    };

    /**
     * 获取详情
     */
    @Override
    public void getInformationDetail(String infoCentreId, String dataType) {
        // Uses the base Subscriber, so detail results reach whoever built the model rather than
        // commentListener.
        GetInformationDetailApi mGetInformationDetailApi = new GetInformationDetailApi(mOnHttpListener, rxObject);
        mGetInformationDetailApi.setInfoCentreId(infoCentreId);
        mGetInformationDetailApi.setDataType(dataType);
        HttpManager.getInstance().postAction(mGetInformationDetailApi);
    }

    /**
     * 点赞
     */
    public void praise(String memberId, String lifeshareId, boolean isPraise) {
        PraiseApi api = new PraiseApi(mPraiseOnHttpListener, rxObject);
        api.setMemberId(memberId);
        api.setLifeshareId(lifeshareId);
        api.setPraise(isPraise);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 评论
     */
    public void comment(String type, String lifeshareId, String lscommentContent, String id, String lscommentFatherMemberId) {
        CommentApi api = new CommentApi(mListener, rxObject);
        // The type decides which fields are filled. For example, comment("typt_review_comments",
        // "L1", "hi", "C9", "M2") sets the comment id C9, the father member M2 and the content
        // "hi". "typt_del_comment" sends the comment id plus the post id, and any other type sends
        // only the content. Putting the literal first means a null type falls to the last branch
        // instead of throwing.
        if (("typt_del_comment").equals(type)) {
            api.setLscommentId(id);
            api.setLscommentLifeshareId(lifeshareId);
        } else {
            if (("typt_review_comments").equals(type)) {
                api.setLscommentId(id);
                api.setLscommentFatherMemberId(lscommentFatherMemberId);
                api.setLscommentContent(lscommentContent);
            } else {
                api.setLscommentContent(lscommentContent);
            }
        }
        // These three fields are set for every type, and the member id comes from UserPrefs rather
        // than from the caller.
        api.setType(type);
        api.setLifeshareId(lifeshareId);
        api.setMemberId(UserPrefs.getMemberId(AppConfig.application));

        HttpManager.getInstance().postAction(api);
    }

    public void delDynamic(String id) {
        DelDynamicApi api = new DelDynamicApi(mDelListener, rxObject);
        api.setLifeshareId(id);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * The parameter is named lifeshareId but is sent as the comment id.
     */
    public void delComment(String lifeshareId) {
        DelCommentApi api = new DelCommentApi(mDelCommentListener, rxObject);
        api.setLscommentId(lifeshareId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Accepts the presenter type directly, which compiles only because FriendDynamicPresenter
     * implements CommentListener.
     */
    public void setCommentListener(FriendDynamicPresenter friendDynamicPresenter) {
        this.commentListener = friendDynamicPresenter;
    }

    /**
     * 屏蔽
     */
    public void shield(String memberId2) {
        // Block results go to the constructor's Subscriber; only the member to block is set here.
        ShieldApi shieldApi = new ShieldApi(mOnHttpListener, rxObject);
        shieldApi.setMemberId2(memberId2);
        HttpManager.getInstance().postAction(shieldApi);
    }

    public interface CommentListener {
        void commentFail();

        void commentSuccess(CommentResultBean commentResult);

        void delCommentSuccess(CommentResultBean bean);

        void delDynamicSuccess(String lifeshareId);

        void praiseSuccess(PraisesResultBean praisesResult);
    }


}
