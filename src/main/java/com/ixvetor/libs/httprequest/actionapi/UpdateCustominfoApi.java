/*
 * Updates a custom info entry by flattening its title, id, image, state and item list into one map
 * by hand instead of using object2Map. The map is then sent through filterMap to
 * ApiService.update_custominfo.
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

public class UpdateCustominfoApi extends IxvetorApi {
    private String customInfoId;
    private List<CustomInfoItemList> customInfoItemList;
    private String customInfoState;
    private String infoImage;
    private String infoTitle;

    public UpdateCustominfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**
     * getFlowable reads the fields directly, not through these getters.
     */
    public String getCustomInfoId() {
        return customInfoId;
    }

    public List<CustomInfoItemList> getCustomInfoItemList() {
        return customInfoItemList;
    }

    public String getCustomInfoState() {
        return customInfoState;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // This is a raw HashMap, so key order is not kept, and null values from unset fields are
        // put in as they are before filterMap sees them.
        Map params = new HashMap<>();
        params.put("infoTitle", infoTitle);
        params.put("customInfoId", customInfoId);
        params.put("infoImage", infoImage);
        params.put("customInfoState", customInfoState);
        // customInfoItemList must be set first, because size() runs on it with no null check; an
        // empty list adds no item keys.
        for (int i = 0; i < customInfoItemList.size(); i++) {
            // With two items, the loop adds customInfoItemList[0].text,
            // customInfoItemList[0].imgUrl, customInfoItemList[1].text and
            // customInfoItemList[1].imgUrl, which gives eight keys together with the four above.
            params.put("customInfoItemList[" + i + "].text", customInfoItemList.get(i).getText());
            params.put("customInfoItemList[" + i + "].imgUrl", customInfoItemList.get(i).getImgUrl());
        }

        ApiService service = retrofit.create(ApiService.class);
        return service.update_custominfo(filterMap(params));
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setCustomInfoId(String customInfoId) {
        this.customInfoId = customInfoId;
    }

    public void setCustomInfoItemList(List<CustomInfoItemList> customInfoItemList) {
        this.customInfoItemList = customInfoItemList;
    }

    public void setCustomInfoState(String customInfoState) {
        this.customInfoState = customInfoState;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }
}
