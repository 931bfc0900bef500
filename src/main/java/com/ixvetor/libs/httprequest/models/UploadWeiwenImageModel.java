package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetUploadSignApi;
import com.ixvetor.libs.httprequest.actionapi.UploadPictureApi;
import com.ixvetor.libs.httprequest.entities.UploadImagBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * The upload sign, and the images of an article with their tag and watermark text.
 */
public class UploadWeiwenImageModel extends BaseModel {
    private IUploadImgListener mUploadListener;
    private OnGetUploadSign mSignListener;

    public UploadWeiwenImageModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<String> signListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(String sign) {
            if (mSignListener != null) {
                mSignListener.getSignSuccess(sign);
            }
        }
    };

    Subscriber<List<UploadImagBean>> uploadListener = new Subscriber<List<UploadImagBean>>() {
        @Override
        public void onError(Throwable e) {
            if (mUploadListener != null) {
                mUploadListener.OnUploadError(e.getMessage());
            }
        }

        @Override
        public void onNext(List<UploadImagBean> images) {
            if (mUploadListener != null) {
                mUploadListener.OnFinishUpload(images);
            }
        }
    };

    public void getUploadSign() {
        HttpManager.getInstance().postAction(new GetUploadSignApi(signListener, rxObject));
    }

    public void uploadImage(List<String> paths, int position, String tag, String watermark) {
        UploadPictureApi api = new UploadPictureApi(uploadListener, rxObject);
        api.setFiles(paths, position, tag, watermark);
        HttpManager.getInstance().postAction(api);
    }

    public void setIUploadImgListener(IUploadImgListener listener) {
        this.mUploadListener = listener;
    }

    public void setOnGetUploadSignHttpListener(OnGetUploadSign listener) {
        this.mSignListener = listener;
    }

    public interface IUploadImgListener {
        void OnFinishUpload(List<UploadImagBean> path);

        void OnUploadError(String error);
    }

    public interface OnGetUploadSign {
        void getSignSuccess(String result);
    }
}
