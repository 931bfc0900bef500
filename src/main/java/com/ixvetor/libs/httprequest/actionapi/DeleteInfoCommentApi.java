/*
 * Request that deletes one comment message of the member, identified by tagId.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Deletes one comment message of the member.
 */
public class DeleteInfoCommentApi extends IxvetorApi {
    private String tagId;

    public DeleteInfoCommentApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The endpoint is deleteMemberInfoComment, and tagId must be set before this builds the
        // map from this object.
        return retrofit.create(ApiService.class).deleteMemberInfoComment(object2Map(this));
    }
}
