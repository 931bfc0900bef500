package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IUploadImageView;
import com.ixvetor.libs.httprequest.models.UploadImageModel;

import java.util.List;

public class UploadImagePresenter extends BasePresenter<IUploadImageView, UploadImageModel, String> {

    public UploadImagePresenter(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(String result) {
        mIview.uploadImageSuccess(result);
    }

    public void uploadImages(String uploadUrl,List<String> imagePathList) {
        mModel.uploadImages(uploadUrl,imagePathList);
    }

}
