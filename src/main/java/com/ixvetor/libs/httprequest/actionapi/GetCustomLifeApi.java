/*
 * Request for ApiService.selfdefiningservice_list. Unlike the other requests, it builds its
 * parameter map by hand in getFlowable instead of calling object2Map. Four fixed fields are always
 * put in the map, and one caller-named key and value pair is added when the key is present. The
 * finished map goes through filterMap before the Retrofit call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import android.text.TextUtils;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCustomLifeApi extends IxvetorApi {

    private String id;
    private String serviceTypeId;
    private String latitude;
    private String longitude;

    /**
     * serviceDataKey names the extra parameter and serviceDataValue supplies its value. Neither
     * has a fixed key in the map.
     */
    private String serviceDataKey;
    private String serviceDataValue;

    public GetCustomLifeApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Because this map is built by hand, a new field added to this class is not sent unless it
        // is also put here.
        Map<String, String> map = new HashMap<>();
        // These four puts run even when a field is null. HashMap accepts null values, and
        // filterMap receives them as they are.
        map.put("id", id);
        map.put("serviceTypeId",serviceTypeId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        // TextUtils.isEmpty is true for both null and "", so a missing key skips the extra entry.
        // For example, key "color" with value "red" adds color=red. A key of "id" would overwrite
        // the id entry, because put replaces an existing value.
        if (!TextUtils.isEmpty(serviceDataKey)) {
            map.put(serviceDataKey, serviceDataValue);
        }
        // filterMap is applied to the hand-built map in place of object2Map.
        return retrofit.create(ApiService.class).selfdefiningservice_list(filterMap(map));
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getServiceDataKey() {
        return serviceDataKey;
    }

    public String getServiceDataValue() {
        return serviceDataValue;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setServiceDataKey(String serviceDataKey) {
        this.serviceDataKey = serviceDataKey;
    }

    public void setServiceDataValue(String serviceDataValue) {
        this.serviceDataValue = serviceDataValue;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }
}
