/*
 * Uploads images through UploadService.uploadServiceImg as one multipart form request. The caller
 * sets local paths with setPathList. getFlowable creates a file part for each path under a single
 * shared field name and sends them with the object2Map map.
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
public class UploadSeviceImagesApi extends IxvetorApi {

    /**
     * fastjson ignores this field. The files are sent as parts only.
     */
    @JSONField(serialize = false)
    private List<String> pathList;


    public UploadSeviceImagesApi(Subscriber callBack, Object target) {
        super(callBack, target);
        // Unlike the other uploaders here, only the progress flag is set. The outside-touch
        // setting stays at the base-class default.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Requires a non-null list. An empty one produces no parts, and OkHttp's build throws.
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each file is named fileModel.att with its own file name, so three paths give three
            // parts with the same field name.
            builder.addFormDataPart("fileModel.att", file.getName(), body);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        return retrofit.create(UploadService.class).uploadServiceImg(object2Map(this), parts);
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

}
