/*
 * Carries the parameters of a comment request on a life-share post and picks one of three
 * ApiService endpoints from the type field. Callers set the fields through the setters, then
 * getFlowable is called with a Retrofit instance. The whole object goes through object2Map(this),
 * so the same set of fields is sent whichever endpoint is chosen.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 动态评论
 */
public class CommentApi extends IxvetorApi {

    /**
     * Selects the endpoint in getFlowable. It is matched only against the two literal strings
     * there, and any other value, including null, sends a new comment.
     */
    private String type;
    private String lifeshareId;
    private String memberId;
    private String lscommentId;
    private String lscommentLifeshareId;
    private String lscommentFatherMemberId;
    private String lscommentContent;

    public CommentApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getType() {
        return type;
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getLscommentId() {
        return lscommentId;
    }

    public String getLscommentLifeshareId() {
        return lscommentLifeshareId;
    }

    public String getLscommentFatherMemberId() {
        return lscommentFatherMemberId;
    }

    public String getLscommentContent() {
        return lscommentContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setLscommentId(String lscommentId) {
        this.lscommentId = lscommentId;
    }

    public void setLscommentLifeshareId(String lscommentLifeshareId) {
        this.lscommentLifeshareId = lscommentLifeshareId;
    }

    public void setLscommentFatherMemberId(String lscommentFatherMemberId) {
        this.lscommentFatherMemberId = lscommentFatherMemberId;
    }

    public void setLscommentContent(String lscommentContent) {
        this.lscommentContent = lscommentContent;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // equals is called on the literal, so a null type does not throw: with type null both
        // checks fail and control reaches comment.
        if ("typt_del_comment".equals(type)) {
            return retrofit.create(ApiService.class).delComment(object2Map(this));
        } else if ("typt_review_comments".equals(type)) {
            return retrofit.create(ApiService.class).reviewComments(object2Map(this));
        } else {
            // Default branch, also taken for an empty string or a misspelled type, so a wrong type
            // silently posts instead of deleting or reviewing.
            return retrofit.create(ApiService.class).comment(object2Map(this));
        }

    }

}
