/*
 * Holds only a constructor that passes its three arguments to BaseModel and adds no requests of
 * its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;

import app.subscriber.Subscriber;

public class LifeServiceModel extends BaseModel {

    public LifeServiceModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }
}
