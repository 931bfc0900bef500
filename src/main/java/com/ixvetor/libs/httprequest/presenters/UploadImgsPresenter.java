package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.models.UploadImgsModel;

import java.util.List;

public class UploadImgsPresenter extends BasePresenter<IUploadImgsView, UploadImgsModel, List<String>> {

    private int operate;

    public UploadImgsPresenter(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(List<String> result) {
        mIview.uploadImgsSuccess(result, operate);
    }

    public void uploadImgs(List<String> imagePathList, int operate) {
        mModel.upLoadImgs(imagePathList);
        this.operate = operate;
    }

}
