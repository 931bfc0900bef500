/*
 * Uploads chat images as one multipart form request through UploadService.uploadChatImg. The
 * caller sets a list of local file paths. getFlowable turns each path into a file part, all under
 * one shared field name, and sends those parts together with the map that object2Map builds from
 * this object.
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
 * 上传聊天图片
 */
public class UploadChatImagesApi extends IxvetorApi {

    /**
     * fastjson skips this field when it serializes. The files themselves reach the server only as
     * the parts built in getFlowable.
     */
    @JSONField(serialize = false)
    private List<String> pathList;


    public UploadChatImagesApi(Subscriber callBack, Object target) {
        super(callBack, target);
        setShowProgress(true);
        setOutSideTouch(false);  //等待时不允许点外部关闭
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // setPathList must have been called with a non-null list. An empty list adds no parts, and
        // OkHttp's build then throws because a multipart body needs at least one part.
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file goes under the same name, fileModel.att. For example, the paths /p/a.jpg
            // and /p/b.jpg give two parts, both named fileModel.att, with the file names a.jpg and
            // b.jpg.
            builder.addFormDataPart("fileModel.att", file.getName(), body);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        return retrofit.create(UploadService.class).uploadChatImg(object2Map(this), parts);
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

}
