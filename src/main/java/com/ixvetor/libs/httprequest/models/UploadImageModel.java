package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UploadImgServiceApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * Uploads images to the given upload address; the answer (a path) goes to the presenter.
 */
public class UploadImageModel extends BaseModel {
    public UploadImageModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void uploadImages(String uploadUrl, List<String> pathList) {
        UploadImgServiceApi api = new UploadImgServiceApi(mOnHttpListener, rxObject);
        api.setUrl(uploadUrl);
        api.setPathList(pathList);
        HttpManager.getInstance().postAction(api);
    }
}
