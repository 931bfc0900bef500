/*
 * Asks for authorization information using the same response type, scope and client id as
 * AuthCodeApi, but without state or the approval flag. getFlowable passes the map made from this
 * object to ApiService.authInfo.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AuthInfoApi extends IxvetorApi {

    /**
     * All three are Strings left null until set, and the class supplies no defaults for any of
     * them.
     */
    private String response_type;
    private String scope;
    private String client_id;

    public AuthInfoApi(Subscriber subscriber, Object tag) {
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

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).authInfo(object2Map(this));
    }
}
