package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UpdataImageInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * Saves the member's photo wall: kept photos by id, new ones as files.
 */
public class UploadMemberImageModel extends BaseModel {
    public UploadMemberImageModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void updataImageUrl(List<ImageItem> images) {
        UpdataImageInfoApi api = new UpdataImageInfoApi(mOnHttpListener, rxObject);
        api.setMemberFileModel(images);
        HttpManager.getInstance().postAction(api);
    }
}
