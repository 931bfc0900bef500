/*
 * Uploads images as multipart parts to a URL that the caller chooses, through
 * UploadService.uploadImgService. The caller sets url and pathList first. getFlowable builds one
 * file part per path under a shared field name and passes the url, the object2Map map and the
 * parts to the service. The progress flag is turned on and outside touches are blocked from
 * construction on.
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
 * 描述：上传到自定义路径
 *
 */
public class UploadImgServiceApi extends IxvetorApi {

    /**
     * Passed as the first argument of uploadImgService. Unlike pathList it has no fastjson
     * exclusion, so it is also serialized as a normal field. If it is left null, that null goes to
     * the service method.
     */
    private String url;

    /**
     * fastjson skips this list. Each path becomes a file part instead.
     */
    @JSONField(serialize = false)
    private List<String> pathList;


    public UploadImgServiceApi(Subscriber callBack, Object target) {
        super(callBack, target);
        setShowProgress(true);
        setOutSideTouch(false);  //等待时不允许点外部关闭
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The list must be non-null. An empty list leaves the builder with no parts, and OkHttp
        // then refuses to build the body.
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // All files share the name fileModel.att. The file name comes from getName, so
            // /sdcard/x/img.png is sent as img.png.
            builder.addFormDataPart("fileModel.att", file.getName(), body);
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        return retrofit.create(UploadService.class).uploadImgService(url, object2Map(this), parts);
    }

    public String getUrl() {
        return url;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
