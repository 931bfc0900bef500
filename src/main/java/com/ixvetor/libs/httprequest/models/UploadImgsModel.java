package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UploadImgsApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * Uploads images; the list of their addresses goes to the presenter.
 */
public class UploadImgsModel extends BaseModel {
    public UploadImgsModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void upLoadImgs(List<String> pathList) {
        UploadImgsApi api = new UploadImgsApi(mOnHttpListener, rxObject);
        api.setPathList(pathList);
        HttpManager.getInstance().postAction(api);
    }
}
