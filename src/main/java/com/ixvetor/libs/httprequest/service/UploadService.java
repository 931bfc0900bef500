/*
 * Declares Retrofit endpoints for multipart image uploads, each returning a Flowable of a
 * BaseResultBean around a different payload type. Every method pairs a QueryMap of plain
 * parameters with a list of ready-built MultipartBody parts, so callers build the file parts
 * themselves.
 */
package com.ixvetor.libs.httprequest.service;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.entities.UploadImagBean;
import com.ixvetor.libs.httprequest.entities.UploadResult;
import com.ixvetor.libs.httprequest.entities.UploadServiceImagBean;
import com.ixvetor.libs.net.basehttp.BaseResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import io.reactivex.Flowable;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UploadService {
    /**
     * Both member endpoints here and below return the same PersonalInfo payload.
     */
    @POST("/mobile/memberexpand_updateMemberExpandSingle.do")
    @Multipart
    Flowable<BaseResultBean<PersonalInfo>> updateMemberHead(

            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    @POST("/mobile/memberexpand_updateMemberImg.do")
    @Multipart
    Flowable<BaseResultBean<PersonalInfo>> uploadMemberImage(
            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    @POST("/webapp/lifeservice_uploadImg.do")
    @Multipart
    Flowable<BaseResultBean<UploadServiceImagBean>> uploadServiceImg(
            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    /**
     * Returns ArrayList<String>, while uploadChatImg declares List<String>.
     */
    @POST("/mobile/uploadImgs.do")
    @Multipart
    Flowable<BaseResultBean<ArrayList<String>>> uploadImg(

            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    @POST("/mobile/lifeshare_uploadLifeshareImg4Android.do")
    @Multipart
    Flowable<BaseResultBean<UploadResult>> uploadImage(
            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    /**
     * Its payload type, List<UploadImagBean>, matches what WeiWenPublishPresenter.OnFinishUpload
     * hands the view.
     */
    @POST("/mobile/weiweninfo/uploadImgs4Android.do")
    @Multipart
    Flowable<BaseResultBean<List<UploadImagBean>>> uploadWeiImage(
            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    /**
     * Has no fixed path: Retrofit sends the request to whatever URL the caller passes as
     * uploadSign, resolving a relative one against the base URL.
     */
    @POST
    @Multipart
    Flowable<BaseResultBean<String>> uploadImgService(
            @Url String uploadSign,
            @QueryMap Map<String, Object> params,

            @Part List<MultipartBody.Part> partList

    );

    @POST("/mobile/communication_uploadImg.do")
    @Multipart
    Flowable<BaseResultBean<List<String>>> uploadChatImg(
            @QueryMap Map<String, Object> params,
            @Part List<MultipartBody.Part> partList

    );

}
