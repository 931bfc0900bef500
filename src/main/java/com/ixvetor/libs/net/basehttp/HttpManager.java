package com.ixvetor.libs.net.basehttp;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.converter.fastjson.FastJsonConverterFactory;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

import app.config.UrlConfig;
import app.http.HttpSubscriber;
import cache.CacheInterceptor;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Runs a request: builds Retrofit on UrlConfig.baseUrl (fastjson, RxJava 2), subscribes the api's
 * call with an HttpSubscriber on the main thread, and hands the data of a successful envelope to
 * onNext; an envelope with another code reaches onError as "code=<code> <msg>". A request of an
 * activity or fragment is cancelled when it is destroyed.
 */
public class HttpManager {
    private static final int TIMEOUT_SECONDS = 30;

    private static final Function<Object, Publisher<Object>> RESULT = new Function<Object, Publisher<Object>>() {
        @Override
        public Publisher<Object> apply(Object result) throws Exception {
            // A download's body or any other answer without the envelope passes as it is.
            if (!(result instanceof BaseResultBean)) {
                return Flowable.just(result);
            }
            BaseResultBean bean = (BaseResultBean) result;
            if (bean.getCode() != BaseResultBean.SUCCESS) {
                throw new Exception("code=" + bean.getCode() + " " + bean.getMsg());
            }
            // RxJava carries no null: a success without data only completes.
            return bean.getData() == null ? Flowable.empty() : Flowable.just(bean.getData());
        }
    };

    public static HttpManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final HttpManager instance = new HttpManager();
    }

    private HttpManager() {
    }

    @SuppressWarnings("unchecked")
    public void postAction(BaseApi api) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (api.isCache()) {
            client.addInterceptor(new CacheInterceptor(true, api.getMethod()));
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl(UrlConfig.baseUrl)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        final HttpSubscriber subscriber = new HttpSubscriber(api);
        Flowable flowable = api.getFlowable(retrofit)
                .flatMap(RESULT)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Object host = api.getRxCyActivity();
        if (host instanceof LifecycleOwner && Looper.myLooper() == Looper.getMainLooper()) {
            final Lifecycle lifecycle = ((LifecycleOwner) host).getLifecycle();
            final LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        subscriber.cancelRequest();
                    }
                }
            };
            lifecycle.addObserver(observer);
            flowable = flowable.doFinally(new Action() {
                @Override
                public void run() {
                    lifecycle.removeObserver(observer);
                }
            });
        }
        flowable.subscribe(subscriber);
    }
}
