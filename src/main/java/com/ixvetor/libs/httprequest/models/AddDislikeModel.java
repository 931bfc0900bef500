/*
 * Sends a dislike for one info centre item together with a list of keywords. The model keeps no
 * listener of its own, so the server's answer goes to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddDislikeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class AddDislikeModel extends BaseModel{

    public AddDislikeModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Both arguments go to the request without checks, so a null id or an empty keyword list is
     * sent as given.
     */
    public void addDislike(String infoCentreId,List<String> indifferenceKeywordsList) {
        AddDislikeApi addDislikeApi = new AddDislikeApi(mOnHttpListener, rxObject);
        addDislikeApi.setInfoCentreId(infoCentreId);
        addDislikeApi.setIndifferenceKeywordsList(indifferenceKeywordsList);
        HttpManager.getInstance().postAction(addDislikeApi);
    }
}
