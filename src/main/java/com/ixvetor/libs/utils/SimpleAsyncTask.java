package com.ixvetor.libs.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work off the main thread: execute runs call on a background thread and hands its result to
 * onResult, or what it threw to onError, on the main thread.
 */
public abstract class SimpleAsyncTask<Params, Progress, Result> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    protected abstract Result call(Params... params);

    protected void onResult(Result result) {
    }

    protected void onError(Throwable e) {
    }

    @SafeVarargs
    public final void execute(final Params... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Result result = call(params);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onResult(result);
                        }
                    });
                } catch (final RuntimeException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onError(e);
                        }
                    });
                }
            }
        });
    }
}
