/*
 * Carries a title, an id and a JSON string of item data to the previewWeiWen endpoint; callers
 * fill the three fields through the setters first, since getFlowable reads them only when it
 * builds the request via object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PreviewWeiWenApi extends IxvetorApi{

    private String tiTitle;
    private String topInfoId;
    /**
     * Holds the item list already encoded as JSON text; the class sends it as one string field and
     * neither parses nor builds it.
     */
    private String topInfoItemListJsonStr;

    public PreviewWeiWenApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    public String getTiTitle() {
        return tiTitle;
    }

    public String getTopInfoId() {
        return topInfoId;
    }

    public String getTopInfoItemListJsonStr() {
        return topInfoItemListJsonStr;
    }

    public void setTiTitle(String tiTitle) {
        this.tiTitle = tiTitle;
    }

    public void setTopInfoId(String topInfoId) {
        this.topInfoId = topInfoId;
    }

    public void setTopInfoItemListJsonStr(String topInfoItemListJsonStr) {
        this.topInfoItemListJsonStr = topInfoItemListJsonStr;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).previewWeiWen(object2Map(this));
    }
}
