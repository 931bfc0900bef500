/*
 * Lists the channels under a group in the info centre: channelTypeId and infoCentreId are set,
 * then getFlowable passes this object through object2Map to
 * ApiService.information_queryInfoChannelSortList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/*信息中心获取组下栏目列表
 * */
public class ChannelSortListApi extends IxvetorApi {

    /**
     * Neither identifier has a default, so both stay null until their setters run.
     */
    private String channelTypeId ;
    private String infoCentreId;

    public ChannelSortListApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getChannelTypeId() {
        return channelTypeId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Each call creates a new service implementation from the given Retrofit and returns its
        // Flowable without subscribing to it.
        return retrofit.create(ApiService.class).information_queryInfoChannelSortList(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setChannelTypeId(String channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }
}
