/*
 * Retrofit endpoint that fetches whatever URL it is given as a streamed, unbuffered response body
 * inside an RxJava Flowable.
 */
package download;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 远程文件下载
 */

public interface DownloadService {
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);
}
