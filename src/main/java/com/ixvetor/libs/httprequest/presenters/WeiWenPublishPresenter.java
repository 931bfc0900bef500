/*
 * Connects an image-publishing view to its upload model. View-facing methods forward requests
 * straight to the model, and the model's upload and sign-fetch callbacks go unchanged to the view.
 * The presenter keeps no state of its own.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.UploadImagBean;
import com.ixvetor.libs.httprequest.iviews.IPublishView;
import com.ixvetor.libs.httprequest.models.UploadWeiwenImageModel;

import java.util.List;

public class WeiWenPublishPresenter extends BasePresenter<IPublishView, UploadWeiwenImageModel, String>
        implements UploadWeiwenImageModel.IUploadImgListener, UploadWeiwenImageModel.OnGetUploadSign {

    public WeiWenPublishPresenter(Object objectView) {
        // Both listeners are set once, here, so the model's results only reach the view if the
        // model fires them on this instance.
        super(objectView);
        //设置Model层的上传监听，上传成功调用 OnFinishUpload
        mModel.setIUploadImgListener(this);
        mModel.setOnGetUploadSignHttpListener(this);
    }

    @Override
    public void OnFinishUpload(List<UploadImagBean> path) {
        mIview.uploadImgSuccess(path);
    }

    @Override
    public void OnUploadError(String error) {
        mIview.uploadImgFail(error);
    }

    @Override
    public void getSignSuccess(String result) {
        mIview.getUploadSignSuccess(result);
    }

    @Override
    public void onFailure(Throwable e) {
        // Throwable.getMessage() can be null, so the view may receive a null failure text.
        mIview.getUploadSignFail(e.getMessage());
    }

    public void getUploadSign() {
        mModel.getUploadSign();
    }

    public void uploadImageUrl(List<String> paths, int position, String tag, String watermark) {
        mModel.uploadImage(paths, position, tag, watermark);
    }

}
