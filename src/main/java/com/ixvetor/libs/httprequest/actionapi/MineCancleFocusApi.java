/*
 * Undoes a follow through the mineCancleFocus endpoint. It carries the same topHrttId and memberId
 * pair as MineAddFocusApi, so a caller fills both requests the same way. getFlowable sends the map
 * object2Map builds from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 取消关注
 */

public class MineCancleFocusApi extends IxvetorApi {

    private String topHrttId;
    private String memberId;

    public MineCancleFocusApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }


    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);

        return service.mineCancleFocus(
                object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTopHrttId() {
        return topHrttId;
    }


    /**
     * memberId and topHrttId have no defaults, so a request built without calling both setters
     * sends whatever object2Map makes of a null field.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
