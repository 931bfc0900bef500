/*
 * Posts one profile-customization request holding sex, birthday, hometown with its province and
 * city, and a list of interests. The reply is a plain String passed to the result listener
 * inherited from BaseModel, and errors go to its onFailure.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.MergeUserCustomApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class MergeUserCustomModel extends BaseModel {
    public MergeUserCustomModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Every argument is copied onto the request as given, including a null or empty interest list.
     * The method returns as soon as the request is posted, before any reply.
     */
    public void customization(String memberSex, String birthday, String hometown, String hometown_province, String hometown_city
            , List<String> customInterestList) {
        final MergeUserCustomApi customApi = new MergeUserCustomApi(mUserOnHttpListener, rxObject);
        customApi.setMemberSex(memberSex);
        customApi.setBirthday(birthday);
        customApi.setHometown(hometown);
        customApi.setHometown_province(hometown_province);
        customApi.setHometown_city(hometown_city);
        customApi.setCustomInterestList(customInterestList);
        HttpManager.getInstance().postAction(customApi);
    }

    /**
     * The reply goes to mOnResultListener's onSuccess and a failure to its onFailure, so a caller
     * of customization() learns how it ended.
     */
    Subscriber<String> mUserOnHttpListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(String user) throws Exception {
            mOnResultListener.onSuccess(user);
        }
    };

}
