package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.UploadResult;
import com.ixvetor.libs.httprequest.iviews.ISnsUploadView;
import com.ixvetor.libs.httprequest.models.SnsUploadModel;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.SimpleAsyncTask;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

import app.image.compress.ImageCompressor;

public class SnsUploadPresenter extends BasePresenter<ISnsUploadView, SnsUploadModel, String> implements BaseModel.UploadListener {

    public SnsUploadPresenter(Object object) {
        super(object);
        mModel.setUploadListener(this);
    }

    @Override
    public void onSuccess(String result) {
        mIview.sendSnsSuccess();

    }

    @Override
    public void onFailure(Throwable e) {
        mIview.sendSnsFailure();
        super.onFailure(e);
    }

    @Override
    public void _success(ArrayList<String> picAccname) {
    }

    /**
     * 发表视频动态
     */
    public void publishNewsVodeo(String title, String content, String fileId, String
            qqvodImg, String qqvodUrl) {
        mModel.publishVedio(title, content, fileId, qqvodImg, qqvodUrl);
    }

    public void uploadImages(List<String> imagePathList) {
        mModel.uploadImages(imagePathList);
    }

    @Override
    public void uploadImageSuccess(UploadResult result) {
        mIview.uploadImageSuccess(result.getBigAccnames());
    }

    public void sendBiz(String userCode, String type, String cont, String location, List<String> imagePathList, String topicId, String lable,
                        String isForbidComment, String video) {

        if (imagePathList != null && imagePathList.size() > 0)
            uploadImages(imagePathList);
        else
            sendBizorgdynamic(userCode, type, cont, location, imagePathList, topicId, lable,
                    isForbidComment, video);
    }

    public void sendSns(String userCode, String type, String cont, String location,
                        List<String> imagePathList, String topicId, String lable, List<String> tags) {
        if (imagePathList != null && imagePathList.size() > 0)
            uploadImages(imagePathList);
        else
            sendLifedynamic(userCode, type, cont, location, imagePathList, topicId, lable, tags);
    }

    public void sendLifedynamic(String lifeshareContent, String lifeshareLatitude, String lifeshareLongitude,
                                String place, List<String> imageUrls,
                                String fileId, String circleId, List<String> tagsList) {
        mModel.sendSns(lifeshareContent, lifeshareLatitude, lifeshareLongitude, place,
                imageUrls, fileId, circleId, tagsList);
    }

    public void sendBizorgdynamic(String lifeshareContent, String lifeshareLatitude, String lifeshareLongitude, String place,
                                  List<String> imageUrls, String fileId, String circleId,
                                  String bizshareShowStatus, String bizorgId) {
        mModel.sendBizorg(lifeshareContent, lifeshareLatitude, lifeshareLongitude,
                place, imageUrls, fileId, circleId, bizshareShowStatus, bizorgId);

    }

    //获取上传sign
    public void getUploadSign() {
        mModel.getUploadSign();
    }

    @Override
    public void getSignSuccess(String signStr) {
        mIview.getUploadSignSuccess(signStr);
    }

    public void deleteCompressImages() {
        new SimpleAsyncTask<String, Integer, String>() {
            @Override
            protected String call(String... params) {
                FileUtils2.deleteRecursive(new ImageCompressor().getCacheDir(AppConfig.application));
                return "";
            }
        }.execute();
    }
}
