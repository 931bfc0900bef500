package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddLifeshareApi;
import com.ixvetor.libs.httprequest.actionapi.GetUploadSignApi;
import com.ixvetor.libs.httprequest.actionapi.PublishVideoApi;
import com.ixvetor.libs.httprequest.actionapi.UploadImagesApi;
import com.ixvetor.libs.httprequest.entities.UploadResult;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 发表动态
 */

public class SnsUploadModel extends BaseModel {
    /**
     * Receives sign and image-upload results. Video and post results go to the constructor's
     * subscriber instead.
     */
    private UploadListener mUploadListener;
    /**
     * Created on first use and reused for every later uploadImages call.
     */
    private UploadImagesApi mUploadImagesApi;
    /**
     * Created on first use and shared by sendSns and sendBizorg. Each call sets every field, clearing
     * those it does not use, so nothing of the other kind of post is carried over.
     */
    private AddLifeshareApi mAddLifeshareApi;

    public SnsUploadModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void uploadImages(List<String> images) {
        // Each call replaces the path list on the one shared action before posting.
        if (mUploadImagesApi == null)
        mUploadImagesApi = new UploadImagesApi(mListener, rxObject);
        mUploadImagesApi.setPathList(images);
        HttpManager.getInstance().postAction(mUploadImagesApi);
    }

    /**
     * 获取上传签名
     */
    public void getUploadSign() {
        // Unlike uploads, a fresh action is built for each sign request.
        HttpManager.getInstance().postAction(new GetUploadSignApi(mOnGetUploadSignHttpListener, rxObject));
    }

    /**
     * 发布视频
     *
     * @param title
     * @param content
     * @param fileId
     * @param qqvodImg
     * @param qqvodUrl
     */
    public void publishVedio(String title, String content, String fileId, String qqvodImg, String qqvodUrl) {
        PublishVideoApi action = new PublishVideoApi(mOnHttpListener, rxObject);
        action.setTitle(title);
        action.setFileId(fileId);
        action.setContent(content);
        action.setQqvodImg(qqvodImg);
        action.setQqvodUrl(qqvodUrl);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 发送动态
     *
     * @param content            动态内容
     * @param lifeshareLatitude  位置纬度
     * @param lifeshareLongitude 位置经度
     * @param place              位置标签
     * @param imageUrls          动态预览图
     * @param fileId             文件id
     * @param circleId           圈子id
     * @param tags               标签
     */
    public void sendSns(String content, String lifeshareLatitude, String lifeshareLongitude,
                        String place, List<String> imageUrls, String fileId, String circleId, List<String> tags) {

        // An ordinary post clears bizshareShowStatus, shareType and bizorgId on the shared action.
        if (mAddLifeshareApi == null)
            mAddLifeshareApi = new AddLifeshareApi(mOnHttpListener, rxObject);
        mAddLifeshareApi.setLifeshareContent(content);
        mAddLifeshareApi.setLifeshareLatitude(lifeshareLatitude);
        mAddLifeshareApi.setLifeshareLongitude(lifeshareLongitude);
        mAddLifeshareApi.setPlace(place);
        mAddLifeshareApi.setImageUrls(imageUrls);
        mAddLifeshareApi.setFileId(fileId);
        mAddLifeshareApi.setCircleId(circleId);
        mAddLifeshareApi.setTagsList(tags);
        mAddLifeshareApi.setBizshareShowStatus(null);
        mAddLifeshareApi.setShareType(null);
        mAddLifeshareApi.setBizorgId(null);
        HttpManager.getInstance().postAction(mAddLifeshareApi);
    }

    /**
     * 发送官方动态
     *
     * @param content            动态内容
     * @param lifeshareLatitude  位置纬度
     * @param lifeshareLongitude 位置经度
     * @param place              位置标签
     * @param imageUrls          动态预览图
     * @param fileId             文件id
     * @param circleId           圈子id
     * @param bizshareShowStatus 动态显示状态
     * @param bizorgId           商户id
     */
    public void sendBizorg(String content, String lifeshareLatitude, String lifeshareLongitude,
                           String place, List<String> imageUrls, String fileId, String circleId,
                           String bizshareShowStatus, String bizorgId) {
        if (mAddLifeshareApi == null)
            mAddLifeshareApi = new AddLifeshareApi(mOnHttpListener, rxObject);
        mAddLifeshareApi.setLifeshareContent(content);
        mAddLifeshareApi.setLifeshareLatitude(lifeshareLatitude);
        mAddLifeshareApi.setLifeshareLongitude(lifeshareLongitude);
        mAddLifeshareApi.setPlace(place);
        mAddLifeshareApi.setImageUrls(imageUrls);
        mAddLifeshareApi.setFileId(fileId);
        mAddLifeshareApi.setCircleId(circleId);
        mAddLifeshareApi.setTagsList(null);
        mAddLifeshareApi.setBizshareShowStatus(bizshareShowStatus);
        // Official posts always send share type "2" along with bizorgId and show status.
        mAddLifeshareApi.setShareType("2");
        mAddLifeshareApi.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(mAddLifeshareApi);
    }


    /**
     * 上传签名回调
     */
    Subscriber<String> mOnGetUploadSignHttpListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(String result) throws Exception {
            // The sign string goes only to mUploadListener. If none is set, it is dropped.
            if (mUploadListener != null) mUploadListener.getSignSuccess(result);
        }
    };
    /**
     * 图片上传结果回调
     */
    Subscriber<UploadResult> mListener = new Subscriber<UploadResult>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(UploadResult result) {
            // Delivered for each uploadImages request. With no listener set, the UploadResult is
            // discarded.
            if (mUploadListener != null) mUploadListener.uploadImageSuccess(result);
        }
    };

    /**
     * Replaces any earlier listener. Results arriving while it is null are not kept.
     */
    public void setUploadListener(UploadListener listener) {
        mUploadListener = listener;
    }

}
