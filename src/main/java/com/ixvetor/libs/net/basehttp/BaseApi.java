package com.ixvetor.libs.net.basehttp;

import com.alibaba.fastjson.annotation.JSONField;

import app.http.HttpSubscriber;
import app.subscriber.Subscriber;
import io.reactivex.Flowable;
import retrofit2.Retrofit;

/**
 * One server request: the listener that gets its result, the activity or fragment it belongs to,
 * and how HttpManager runs it. Subclasses build the call in getFlowable. The getters here are kept
 * out of the request parameters (object2Map serialises the request object).
 */
public abstract class BaseApi {
    private Subscriber onHttpListener;
    private Object rxCyActivity;
    private HttpSubscriber httpSubscriber;
    private boolean showProgress;
    private boolean outSideTouch = true;
    private boolean cache;
    private String method;

    public BaseApi(Subscriber onHttpListener, Object rxCyActivity) {
        this.onHttpListener = onHttpListener;
        this.rxCyActivity = rxCyActivity;
        this.method = getClass().getName();
    }

    /**
     * The server call, made with the Retrofit that HttpManager built.
     */
    public abstract Flowable getFlowable(Retrofit retrofit);

    @JSONField(serialize = false)
    public Subscriber getOnHttpListener() {
        return onHttpListener;
    }

    @JSONField(serialize = false)
    public Object getRxCyActivity() {
        return rxCyActivity;
    }

    public void setHttpSubscriber(HttpSubscriber httpSubscriber) {
        this.httpSubscriber = httpSubscriber;
    }

    @JSONField(serialize = false)
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * Whether a touch outside the progress dialog closes it.
     */
    @JSONField(serialize = false)
    public boolean isOutSideTouch() {
        return outSideTouch;
    }

    public void setOutSideTouch(boolean outSideTouch) {
        this.outSideTouch = outSideTouch;
    }

    /**
     * Whether the answer is stored (CacheInterceptor) and the stored one handed to onNextCache
     * before the request runs.
     */
    @JSONField(serialize = false)
    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /**
     * The key of the cached answer: the request class.
     */
    @JSONField(serialize = false)
    public String getMethod() {
        return method;
    }
}
