/*
 * Uploads multiple images to UploadService.uploadImg in one multipart form request. The caller
 * supplies local paths with setPathList. getFlowable wraps each file in a part named by its list
 * index and sends those parts with the map that object2Map derives from this object. The progress
 * flag is on and outside touches are disabled while the request runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.UploadService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 描述：上传多个
 *
 */
public class UploadImgsApi extends IxvetorApi {

    /**
     * Not serialized by fastjson. The paths are turned into file parts in getFlowable.
     */
    @JSONField(serialize = false)
    private List<String> pathList;

    public UploadImgsApi(Subscriber callBack, Object target) {
        super(callBack, target);
        setShowProgress(true);
        setOutSideTouch(false);  //等待时不允许点外部关闭
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // pathList has to be non-null when this runs. With zero paths no part is added, and
        // OkHttp's build throws for a multipart body without parts.
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The first file becomes fileModels[0].att, the second fileModels[1].att, and so on.
            // Each part's file name is the last path segment, as given by File.getName.
            builder.addFormDataPart("fileModels["+i+"].att", file.getName(), body);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        return retrofit.create(UploadService.class).uploadImg(object2Map(this), parts);
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }
}
