/*
 * Downloads a file from a URL and writes it either to a demoapp folder under the public DCIM
 * directory or to a folder chosen with setPath. Each public entry point builds a fresh Retrofit
 * client, fetches the body through DownloadService on an RxJava IO thread, copies it to disk
 * inside the map step, and delivers the resulting success flag on the Android main thread. The
 * entry points differ in what follows: downloadAndNotify hands off to ZipUtils on success,
 * saveWithPermission first asks for storage permission and then shows a toast, and downloadToCache
 * reports nothing. The one shared instance holds the cache folder, so setPath has to run before
 * downloadToCache.
 */
package download;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.ZipUtils;

import app.core.AppConfig;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import io.reactivex.schedulers.Schedulers;

public class ImageDownloader {
    /**
     * Cache folder read only by saveImageToCache; it stays null until setPath is called, and with
     * a null value new File(path) throws, so that save returns false.
     */
    private String path;
    /**
     * Permissions handed to the runtime request in saveWithPermission.
     */
    private String[] permissions = app.config.AppConfig.storagePermissions();

    public static final ImageDownloader getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the class loader creates the single instance lazily, and without races, on the
     * first getInstance call.
     */
    private static class InstanceHolder {
        private static final ImageDownloader instance = new ImageDownloader();
    }

    private Retrofit createDefaultRetrofit(){
        return createRetrofit(null);
    }

    /**
     * Every call builds a new OkHttpClient with 30-second connect, read and write timeouts, and
     * adds the interceptor only when it is non-null. The RxJava2 adapter lets DownloadService
     * return a Flowable, and a raw ResponseBody result is passed through without the FastJson
     * converter.
     */
    private Retrofit createRetrofit(Interceptor interceptor){
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        if (interceptor != null) {
            httpClientBuilder.addInterceptor(interceptor);
        }

        return new Retrofit.Builder()
                .baseUrl("http://192.168.0.188:8888/")
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }

    /**
     * Copies the response body to DCIM/demoapp/filename and returns true only when the whole
     * stream was written and both streams closed. Any exception, whether from the path check, the
     * copy or a close, ends in false.
     */
    private boolean saveImageToDcim(ResponseBody body, String filename) {
        try {
            File picdir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File fffdir = new File(picdir, File.separator+"demoapp");
            // The mkdirs result is not checked; a folder that could not be made shows up as an
            // exception from FileOutputStream and so as false.
            if (!fffdir.exists())//如果不存在
                fffdir.mkdirs();//创建一个文件目录
            File file = new File(fffdir, filename);
            // Rejects names that leave the folder once resolved, such as ../x.jpg, before any byte
            // is written.
            if (!isInsideDir(fffdir, file)) {
                return false;
            }
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len;
                is = body.byteStream();
                fos = new FileOutputStream(file);
                // read returns -1 at end of stream; each pass writes only the len bytes actually
                // filled, which can be fewer than 4096.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                return true;
            } catch (Exception e) {
                // 写入失败时仍关闭流并通知图库，随后返回 false
            } finally {
                // Closing runs on success and failure alike; if a close throws, the rest of this
                // block is skipped and the outer catch returns false.
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
                // 最后通知图库更新
                MediaScannerConnection.scanFile(AppConfig.application, new String[]{ file.getAbsolutePath() }, null, null);
                // Besides the scanFile call, the file's URI is also announced through an
                // ACTION_MEDIA_SCANNER_SCAN_FILE broadcast.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                AppConfig.application.sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Same copy as saveImageToDcim, but into the folder setPath named and without notifying the
     * gallery.
     */
    private boolean saveImageToCache(ResponseBody body, String filename) {
        // The folder comes from the path field, so an error building File(path), a null path
        // included, reaches the outer catch and yields false.
        try {
            File picdir = new File(path);
            if (!picdir.exists())//如果不存在
                picdir.mkdirs();//创建一个文件目录
            File file = new File(picdir, filename);
            if (!isInsideDir(picdir, file)) {
                return false;
            }
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len;
                is = body.byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                return true;
            } catch (Exception e) {
                // 写入失败时仍关闭流，随后返回 false
            } finally {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Appending the separator before the prefix test keeps a sibling such as /a/demoapp2/x.jpg
     * from passing as inside /a/demoapp. Canonical paths resolve .. and links, so
     * /a/demoapp/../x.jpg becomes /a/x.jpg and fails.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * The value lives on the shared instance, so it applies to every later downloadToCache call
     * from any caller.
     */
    public void setPath(String path){
        this.path = path;
    }

    /***
     * 下载后保存并通知更新
     */
    public void downloadAndNotify(final String url, final String path, final String hash, final String target){
        // The file always goes to DCIM, not to the path field; the path parameter shadows that
        // field and is used only in the ZipUtils call together with hash and target.
        Retrofit retrofit = createDefaultRetrofit();
        DownloadService service = retrofit.create(DownloadService.class);
        service.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>(){
                    @Override
                    public Boolean apply(ResponseBody body)  throws Exception{
                        // FileUtils2 derives the file name from the URL, and the write runs here
                        // on the IO thread, before observeOn moves delivery to the main thread.
                        String filename = FileUtils2.getFileName(url);
                        return saveImageToDcim(body, filename);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.subscribers.DisposableSubscriber<Boolean>(){
                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            // Runs on the main thread and only after a fully written copy; request
                            // errors reach onError and are dropped.
                            ZipUtils.unzipIfMatchesHash(path, hash, target);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /***
     * 需要申请权限
     */
    public void saveWithPermission(final String url, final Activity activity){
        // The download starts only inside onResultSuccess, so nothing is fetched unless the
        // permission is granted.
        PermissionRequester requester = new PermissionRequester(activity);
        requester.setResultListener(new PermissionRequester.PermissionResultListener() {
            @Override
            public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
                Retrofit retrofit = createDefaultRetrofit();
                DownloadService service = retrofit.create(DownloadService.class);
                service.downloadFile(url)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new Function<ResponseBody, Boolean>(){
                            @Override
                            public Boolean apply(ResponseBody body)  throws Exception{
                                String filename = FileUtils2.getFileName(url);
                                return saveImageToDcim(body, filename);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.subscribers.DisposableSubscriber<Boolean>(){
                            @Override
                            public void onNext(Boolean success) {
                                // A false flag (write failed or name rejected) and a request error
                                // in onError both end in the same failure toast.
                                if (success) {
                                    Toast.makeText(activity, "保存完成", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
        // The listener is set before this call so the result of request code 0 reaches it.
        requester.requestPermissions(0, "存储权限使用说明", "方便保存您的图片信息，便于您在评论、分享或是反馈问题时发布图片或视频", permissions);
    }

    /**
     * Saves into the folder setPath named, without asking for permission. The result is not
     * reported anywhere.
     */
    public void downloadToCache(final String url){
        // Skips the permission step, so the write relies on the path folder already being
        // writable; success and failure are both discarded by the subscriber.
        Retrofit retrofit = createDefaultRetrofit();
        DownloadService service = retrofit.create(DownloadService.class);
        service.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>(){
                    @Override
                    public Boolean apply(ResponseBody body)  throws Exception{
                        String filename = FileUtils2.getFileName(url);
                        return saveImageToCache(body, filename);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.subscribers.DisposableSubscriber<Boolean>(){
                    @Override
                    public void onNext(Boolean success) {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private ImageDownloader() {
    }
}
