package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UploadSeviceImagesApi;
import com.ixvetor.libs.httprequest.entities.UploadServiceImagBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * Uploads the images of a life service; the result or the error message goes to
 * OnUploadServiceImag.
 */
public class UploadServiceImgsModel extends BaseModel {
    private OnUploadServiceImag mListener;

    public UploadServiceImgsModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<UploadServiceImagBean> uploadListener = new Subscriber<UploadServiceImagBean>() {
        @Override
        public void onError(Throwable e) {
            if (mListener != null) {
                mListener.UploadError(e.getMessage());
            }
        }

        @Override
        public void onNext(UploadServiceImagBean bean) {
            if (mListener != null) {
                mListener.UploadSuccess(bean);
            }
        }
    };

    public void upLoadImgs(List<String> pathList) {
        UploadSeviceImagesApi api = new UploadSeviceImagesApi(uploadListener, rxObject);
        api.setPathList(pathList);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnGetUploadSignHttpListener(OnUploadServiceImag listener) {
        this.mListener = listener;
    }

    public interface OnUploadServiceImag {
        void UploadError(String msg);

        void UploadSuccess(UploadServiceImagBean serviceImag);
    }
}
