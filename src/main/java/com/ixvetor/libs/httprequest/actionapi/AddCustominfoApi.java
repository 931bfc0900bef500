/*
 * Submits a job-seeking post of a title, a cover image, a state and an ordered list of text/image
 * items to ApiService's add_custominfo endpoint. Unlike most request classes here, getFlowable
 * builds the form map by hand instead of calling object2Map, flattens each list entry into indexed
 * keys and passes the map through filterMap.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.entities.CustomInfoItemList;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 求职征集
 */
public class AddCustominfoApi extends IxvetorApi {
    public AddCustominfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 求职征集标题*/
    private String infoTitle;
    /*** 大图*/
    private String infoImage;
    /*** 文章资讯发布类型*/
    private String customInfoState;

    /*** 简历信息表对象List*/
    private List<CustomInfoItemList> customInfoItemList;

    public void setCustomInfoItemList(List<CustomInfoItemList> customInfoItemList) {
        this.customInfoItemList = customInfoItemList;
    }

    public void setCustomInfoState(String customInfoState) {
        // The progress flag is turned on here rather than in the constructor, so it is set only
        // when this setter is called.
        this.customInfoState = customInfoState;
        this.setShowProgress(true);
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public List<CustomInfoItemList> getCustomInfoItemList() {
        return customInfoItemList;
    }

    public String getCustomInfoState() {
        return customInfoState;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInfoTitle() {
        return infoTitle;
    }


    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        Map<String, String> params = new HashMap<>();
        params.put("infoTitle", infoTitle);
        params.put("infoImage", infoImage);
        params.put("customInfoState", customInfoState);
        // Each list item is sent as indexed form fields
        for (int tt = 0; tt < customInfoItemList.size(); tt++) {
            params.put("customInfoItemList" + "[" + tt + "]" + ".text", customInfoItemList.get(tt).getText());
            params.put("customInfoItemList" + "[" + tt + "]" + ".imgUrl", customInfoItemList.get(tt).getImgUrl());
        }
        return retrofit.create(ApiService.class).add_custominfo(filterMap(params));
    }
}
