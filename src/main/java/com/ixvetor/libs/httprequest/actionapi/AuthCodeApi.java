/*
 * Builds an authorization request whose fields mirror the OAuth 2.0 authorization request
 * (response type, scope, client id and state) plus an approval flag. getFlowable passes the map
 * made from this object to ApiService.authCode.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AuthCodeApi extends IxvetorApi {

    /**
     * These fields keep snake_case names, unlike the rest of the package, and their getters and
     * setters follow them; renaming a field means renaming its accessors too.
     */
    private String response_type;
    private String scope;
    private String client_id;
    private String state;
    /**
     * As a primitive boolean this flag is false unless set to true and can never be null, unlike
     * the String fields beside it.
     */
    private boolean user_oauth_approval;

    public AuthCodeApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public String getResponse_type() {
        return response_type;
    }

    public void setResponse_type(String response_type) {
        this.response_type = response_type;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isUser_oauth_approval() {
        return user_oauth_approval;
    }

    public void setUser_oauth_approval(boolean user_oauth_approval) {
        this.user_oauth_approval = user_oauth_approval;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).authCode(object2Map(this));
    }
}
