/*
 * Posts a comment on a shared info-centre article: the caller sets commentContent and
 * infoCentreId, then getFlowable passes this object through object2Map to ApiService.commentAdd.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * @describe 信息中心对分享文章进评论
 */

public class CommentAddApi extends IxvetorApi {

    /**
     * The comment text is stored as given, with no length check or trimming, so an empty or null
     * value reaches object2Map unchanged.
     */
    private String commentContent ;

    //infoCentreId 文章id
    private String infoCentreId ;

    public CommentAddApi(Subscriber subscriber, Object view) {
        // No showProgress call is made here, unlike the login and password requests.
        super(subscriber, view);
    }

    public String getCommentContent() {
        return commentContent;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).commentAdd(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }


    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }
}
