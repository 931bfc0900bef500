/*
 * Sends push settings for a device. setOppoAlias posts an alias and setOppoTag posts a tag list,
 * each keyed by registration_id. Both replies go to the subscriber held by BaseModel, so one
 * handler sees the results of both calls.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SetOppoAliasApi;
import com.ixvetor.libs.httprequest.actionapi.SetOppoTagApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * oppo推送
 */

public class SetOppoPushModel extends BaseModel {
    public SetOppoPushModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setOppoAlias(String registration_id, String alias) {
        SetOppoAliasApi action = new SetOppoAliasApi(mOnHttpListener, rxObject);
        action.setRegistration_id(registration_id);
        action.setAlias(alias);
        HttpManager.getInstance().postAction(action);
    }

    public void setOppoTag(String registration_id, List<String> oppoTags) {
        // Each call builds and posts its own action. Nothing here makes the tag request wait for
        // the alias request.
        SetOppoTagApi action = new SetOppoTagApi(mOnHttpListener, rxObject);
        action.setRegistration_id(registration_id);
        action.setOppoTags(oppoTags);
        HttpManager.getInstance().postAction(action);
    }

}
