/*
 * Retrofit download endpoint whose @Streaming body is read as it arrives, not buffered whole.
 */
package com.ixvetor.libs.httprequest.service;

import okhttp3.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadService {
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String path);
}
