/*
 * Saves a copy of the response body as a cache row when caching is enabled, then returns the
 * response unchanged. It lets the request go through the chain first, buffers the whole body, and
 * reads the text from a copy of that buffer so the body can still be read afterwards. The stored
 * row holds the current time, the body text and the method key, and is written through the shared
 * database manager.
 */
package cache;

import com.lib.greendao.base.DBManager;
import com.lib.greendao.entitys.CacheEntity;

import java.io.IOException;
import java.nio.charset.Charset;

import app.core.AppConfig;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class CacheInterceptor implements Interceptor {
    /**
     * Both fields are set only by the constructor, so each instance either caches every response
     * it sees under one method key or caches none.
     */
    private boolean cacheEnabled;
    private String method;

    public CacheInterceptor(boolean cacheEnabled, String method) {
        this.cacheEnabled = cacheEnabled;
        this.method = method;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (cacheEnabled) {
            ResponseBody responseBody = response.body();

            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            // The platform default charset applies unless the content type names its own; for
            // example, "text/plain; charset=UTF-8" yields UTF-8.
            Charset finalCharset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                finalCharset = contentType.charset(finalCharset);
            }
            // Reading from a clone leaves the buffered bytes in place, so whoever reads this
            // response next still gets the full body.
            String result = buffer.clone().readString(finalCharset);
            CacheEntity entity = new CacheEntity();
            entity.setCacheTime(System.currentTimeMillis());
            entity.setCacheResult(result);
            entity.setMethon(method);
            DBManager.getInstance(AppConfig.application).saveCacheData(entity);
        }
        return response;
    }
}
