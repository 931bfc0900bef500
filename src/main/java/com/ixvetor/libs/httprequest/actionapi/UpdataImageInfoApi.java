/*
 * Uploads a member's image list and an optional background image as one multipart form.
 * getFlowable turns each list item into an id part, a file part or both, adds the background file
 * if a path is set, and sends the parts with object2Map(this) to UploadService.uploadMemberImage.
 */
package com.ixvetor.libs.httprequest.actionapi;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.UploadService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.subscriber.Subscriber;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdataImageInfoApi extends IxvetorApi {
    @JSONField(serialize = false)
    private List<ImageItem> memberFileModel;
    @JSONField(serialize = false)
    private String backgroundFileModel;


    public UpdataImageInfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        setShowProgress(true);
    }

    public String getBackgroundFileModel() {
        return backgroundFileModel;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // memberFileModel must be set first, because size() runs on it with no null check.
        for (int i = 0; i < memberFileModel.size(); i++) {
            ImageItem item = memberFileModel.get(i);
            // Items [remote path with id 7, local path with id "", local path with id 9] yield
            // memberImgIdArr=7, memberImgIdArr="", memberFileModel[1].att and
            // memberFileModel[2].att. File indices follow list positions, and a local image with a
            // non-empty id gets no id part.
            if (item.getPath().contains("http") || "".equals(item.getMemberImgId())) {
                build.addFormDataPart("memberImgIdArr", item.getMemberImgId());
            }
            if (!item.getPath().contains("http")) {
                File file = new File(item.getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                build.addFormDataPart("memberFileModel[" + i + "].att", file.getName(), requestFile);
            }
        }

        if (!TextUtils.isEmpty(backgroundFileModel)) {
            File file = new File(backgroundFileModel);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            build.addFormDataPart("backgroundFileModel.att", file.getName(), requestFile);
        }

        // OkHttp's build() throws IllegalStateException when no part was added, which happens when
        // the list is empty and no background path is set.
        MultipartBody requestBody = build.build();
        List<MultipartBody.Part> parts = requestBody.parts();
        UploadService service = retrofit.create(UploadService.class);
        return service.uploadMemberImage(object2Map(this), parts);
    }

    public List<ImageItem> getMemberFileModel() {
        return memberFileModel;
    }

    public void setBackgroundFileModel(String backgroundFileModel) {
        this.backgroundFileModel = backgroundFileModel;
    }

    public void setMemberFileModel(List<ImageItem> memberFileModel) {
        this.memberFileModel = memberFileModel;
    }
}
