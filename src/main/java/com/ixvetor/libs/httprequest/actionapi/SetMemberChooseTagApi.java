/*
 * Request object for saving the tags a member has chosen (会员选取标签). getFlowable passes
 * object2Map(this) and the tag list as two arguments to ApiService.setMemberChooseTag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 会员选取标签
 */
public class SetMemberChooseTagApi extends IxvetorApi{
    public SetMemberChooseTagApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * This is a raw List, so element types are not checked at compile time. The name begins with a
     * capital letter, so the setter parameter does not shadow it and the assignment needs no this.
     */
    private List ChoosableTagList;

    public List getChoosableTagList() {
        return ChoosableTagList;
    }

    public void setChoosableTagList(List choosableTagList) {
        ChoosableTagList = choosableTagList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).setMemberChooseTag(object2Map(this), ChoosableTagList);
    }
}
