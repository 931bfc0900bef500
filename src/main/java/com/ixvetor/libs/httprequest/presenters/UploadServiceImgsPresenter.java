package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.UploadServiceImagBean;
import com.ixvetor.libs.httprequest.iviews.IUploadServiceImgsView;
import com.ixvetor.libs.httprequest.models.UploadServiceImgsModel;

import java.util.List;

public class UploadServiceImgsPresenter extends BasePresenter<IUploadServiceImgsView, UploadServiceImgsModel,Object> implements UploadServiceImgsModel.OnUploadServiceImag {

    public UploadServiceImgsPresenter(IUploadServiceImgsView iUploadServiceImgsView) {
        super(iUploadServiceImgsView);
        mModel.setOnGetUploadSignHttpListener(this);
    }
    public void uploadImgs(List<String> imagePathList) {
        mModel.upLoadImgs(imagePathList);
    }

    @Override
    public void UploadError(String Msg) {
        mIview.uploadImgsError(Msg);
    }

    @Override
    public void UploadSuccess(UploadServiceImagBean serviceImag) {
        mIview.uploadImgsSuccess(serviceImag);
    }
}
