/*
 * Builds the app-shortcut-list request from an area id and a source, passed straight to
 * ApiService.getAppShortcutList rather than through object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AppShortcutListApi extends IxvetorApi {

    private String source;
    private String areaId;

    public AppShortcutListApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Overrides the base accessors so that the area id is read from and written to this class's
     * own field, which is the one getFlowable passes.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The arguments go in the order area id, then source; swapping them would send each value
        // in the other's place.
        return retrofit.create(ApiService.class).getAppShortcutList(areaId, source);
    }
}
