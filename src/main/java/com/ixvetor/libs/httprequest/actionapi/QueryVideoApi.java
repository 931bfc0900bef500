/*
 * Loads the home-page video list. The caller sets the related id, the info-centre id, the paging
 * anchor and a JSON parameter string, and getFlowable hands the map built by object2Map to
 * ApiService.queryVideo. The constructor sets the inherited cache flag, as the follow-video
 * request also does.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 首页视频查阅接口
 */
public class QueryVideoApi extends IxvetorApi {
    //关联收回的关键字
    private String bringBackId;
    /**
     * Has no comment of its own and, like the other fields, reaches the request only through
     * object2Map(this).
     */
    private String infoCentreId;
    //刷新是传后台里面最后一条数据的lastId
    private String lastId;
    //json数据
    private String parameterJson;

    public QueryVideoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        setCache(true);
    }

    public String getBringBackId() {
        return bringBackId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryVideo(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getLastId() {
        return lastId;
    }

    public String getParameterJson() {
        return parameterJson;
    }

    public void setBringBackId(String bringBackId) {
        this.bringBackId = bringBackId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * Takes the JSON as an already-built String. This class does not parse or check it.
     */
    public void setParameterJson(String parameterJson) {
        this.parameterJson = parameterJson;
    }
}
