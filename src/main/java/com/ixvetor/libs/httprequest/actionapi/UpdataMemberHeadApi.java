/*
 * Uploads a new member head image as a multipart form. When both the file path and imgType are
 * non-empty, getFlowable adds the file under memberImgFileModel.att and imgType as a text part,
 * then sends the parts with object2Map(this) to UploadService.updateMemberHead.
 */
package com.ixvetor.libs.httprequest.actionapi;

import android.text.TextUtils;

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

public class UpdataMemberHeadApi extends IxvetorApi {

    /**
     * Both fields are excluded from fastjson serialization, and getFlowable adds them to the
     * request only as multipart parts.
     */
    @JSONField(serialize = false)
    private String memberFileModel;
    @JSONField(serialize = false)
    private String imgType;

    public UpdataMemberHeadApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // TextUtils.isEmpty is true for both null and "". If either field is empty, no part is
        // added, and OkHttp's build() below then throws IllegalStateException because a multipart
        // body needs at least one part.
        if (!TextUtils.isEmpty(memberFileModel) && !TextUtils.isEmpty(imgType)) {
            File file = new File(memberFileModel);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            build.addFormDataPart("memberImgFileModel.att", file.getName(), requestFile);
            build.addFormDataPart("imgType", imgType);
        }
        MultipartBody requestBody = build.build();
        List<MultipartBody.Part> parts = requestBody.parts();
        UploadService service = retrofit.create(UploadService.class);
        return service.updateMemberHead(object2Map(this), parts);
    }

    public String getImgType() {
        return imgType;
    }

    public String getMemberFileModel() {
        return memberFileModel;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setMemberFileModel(String memberFileModel) {
        this.memberFileModel = memberFileModel;
    }
}
