/*
 * Uploads pictures together with a tag and a watermark string through
 * UploadService.uploadWeiImage. setFiles stores the paths, a position, the tag and the watermark
 * in one call. getFlowable builds an indexed file part and a matching tag part for each path, then
 * adds one watermark part and sends all parts with the object2Map map. Every field is excluded
 * from fastjson serialization, so the data travels only as multipart parts.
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
public class UploadPictureApi extends IxvetorApi {

    @JSONField(serialize = false)
    private List<String> files;

    @JSONField(serialize = false)
    private List<String> types;

    @JSONField(serialize = false)
    private List<String> params;

    @JSONField(serialize = false)
    private int position;

    @JSONField(serialize = false)
    private String tag;

    @JSONField(serialize = false)
    private String watermark;


    /**
     * Only the outside-touch flag is changed here. The progress flag is left at whatever
     * IxvetorApi sets by default.
     */
    public UploadPictureApi(Subscriber callBack, Object target) {
        super(callBack, target);
        setOutSideTouch(false);  //等待时不允许点外部关闭
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // files must be non-null, or this throws NullPointerException. Because the watermark part
        // is always added, an empty list still yields a body with one part.
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("files["+i+"].att", file.getName(), body);
            // The same tag is repeated for every index. With the files [a.jpg, b.jpg] and the tag
            // t, the parts are files[0].att, tags[0]=t, files[1].att, tags[1]=t, and then
            // watermark.
            builder.addFormDataPart("tags["+i+"]", tag);
        }
        // OkHttp builds string parts from the value itself, so tag and watermark must be non-null
        // when setFiles is called.
        builder.addFormDataPart("watermark", watermark);

        List<MultipartBody.Part> parts = builder.build().parts();
        return retrofit.create(UploadService.class).uploadWeiImage(object2Map(this), parts);
    }

    public List<String> getParams() {
        return params;
    }

    public List<String> getTypes() {
        return types;
    }

    /**
     * This is the only setter for files, tag and watermark, so it must run before getFlowable.
     * markerStr becomes the watermark part.
     */
    public void setFiles(List<String> files,int position, String tag, String markerStr) {
        this.files = files;
        this.position = position;
        this.tag = tag;
        this.watermark = markerStr;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
