package com.ixvetor.libs.httprequest.service;

import okhttp3.ResponseBody;

import pc.ResultCall;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadService {
    @Streaming
    @GET
    ResultCall<ResponseBody> downloadFile(@Url String path);
}
