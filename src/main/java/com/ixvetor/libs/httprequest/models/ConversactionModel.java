/*
 * Only forwards its rxObject, subscriber and result listener to BaseModel and adds no requests or
 * state of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;

import app.subscriber.Subscriber;

public class ConversactionModel extends BaseModel {

	public ConversactionModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
}
