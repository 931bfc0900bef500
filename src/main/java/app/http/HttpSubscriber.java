/*
 * Wraps one request from a BaseApi as an RxJava subscriber that passes its lifecycle on to the
 * api's listener and drives an optional loading dialog. The constructor registers itself with the
 * api and, if asked, builds the dialog; onStart then shows it, and onComplete, onError or
 * cancelRequest hide it. When caching is on, onStart hands the stored result for the api's method
 * to the listener before any network data arrives. Errors become toasts and server-check events
 * before the listener hears of them, and every path except cancellation ends in the listener's
 * onComplete.
 */
package app.http;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvetor.libs.net.basehttp.BaseApi;
import com.ixvetor.libs.widgets.LoadingDialog;
import com.lib.cooby.R;
import com.lib.greendao.base.DBManager;
import com.lib.greendao.entitys.CacheEntity;

import app.core.AppConfig;

import appevent.CheckServerEvent;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import app.subscriber.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public class HttpSubscriber<T> extends DisposableSubscriber<T> {

    // Created only when the api asks for a progress display and null otherwise, which hideProgress
    // and dismissProgress both check for.
    private LoadingDialog loadingDialog;
    private BaseApi api;
    // 请求回调监听
    private Subscriber listener;
    // 是否显示ProgressDialog
    private boolean progressShown;

    public HttpSubscriber(BaseApi api) {
        this.api = api;
        // onStart, onNext, onComplete and cancelRequest call the listener without a null check, so
        // the api must supply one; only handleError allows null.
        this.listener = this.api.getOnHttpListener();
        this.api.setHttpSubscriber(this);
        // The dialog is only built here; it becomes visible later, in onStart.
        if (this.api.isShowProgress()) {
            this.progressShown = true;
            showProgress();
        }
    }

    /**
     * 隐藏ProgressDialog
     */
    private void hideProgress() {
        if (!this.progressShown) {
            return;
        }
        if (this.loadingDialog == null) {
            return;
        }
        loadingDialog.hide();
    }

    /**
     * 异常处理
     */
    private void handleError(Throwable throwable) {
        // Without an application context no toast can be made, so this returns early and the
        // listener's onError is then not called either.
        Application application = AppConfig.application;
        if (application == null)
            return;
        if (throwable instanceof SocketTimeoutException) {
            Toast.makeText(application, R.string.network_unusual, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new CheckServerEvent());
        } else if (throwable instanceof ConnectException) {
            Toast.makeText(application, R.string.network_interrupt, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new CheckServerEvent());
        } else {
            // Other errors only produce a toast when their message holds the marker; for the
            // message "code=500 server busy" the toast reads "500 server busy".
            String cyException = throwable.getMessage();
            if (!TextUtils.isEmpty(cyException) && cyException.contains("code=")) {
                Toast.makeText(application, cyException.replace("code=", ""), Toast.LENGTH_SHORT).show();
            }
        }
        if (listener != null) {
            listener.onError(throwable);
        }
    }

    /**
     * 创建ProgressDialog
     */
    private void showProgress() {
        Object host = api.getRxCyActivity();
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.setCancelableFlag(api.isOutSideTouch());
        // The host may be an Activity or a support Fragment, in which case the fragment's activity
        // is used; any other host leaves the dialog without an activity.
        if (host instanceof Activity) {
            loadingDialog.setActivity((Activity) host);
        } else if (host instanceof Fragment) {
            loadingDialog.setActivity(((Fragment) host).getActivity());
        }
    }

    /**
     * 显示ProgressDialog
     */
    private void dismissProgress() {
        if (!this.progressShown) {
            return;
        }
        if (loadingDialog == null) {
            return;
        }
        // Shows the dialog built by showProgress; onStart calls this before notifying the
        // listener.
        loadingDialog.show();
    }

    /**
     * 请求开始
     */
    @Override
    protected void onStart() {
        super.onStart();
        dismissProgress();
        listener.onStart();
        // Cached data is looked up by the api's method key and delivered through onNextCache
        // before any network item; a failing lookup is printed and the request goes on.
        if (this.api.isCache()) {
            try {
                CacheEntity entity = DBManager.getInstance(AppConfig.application).getCacheData(api.getMethod());
                if (entity != null) {
                    listener.onNextCache(entity.getCacheResult());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        // Disposing first stops further upstream events; the listener then gets onCancel instead
        // of onComplete.
        dispose();
        hideProgress();
        listener.onCancel();
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        hideProgress();
        listener.onComplete();
    }

    /**
     * 请求错误
     */
    @Override
    public void onError(Throwable throwable) {
        handleError(throwable);
        // Routing through onComplete hides the dialog, so the listener sees onError followed by
        // onComplete.
        onComplete();
    }

    /**
     * 请求成功
     */
    @Override
    public void onNext(T t) {
        // A listener exception is printed and swallowed so that the request still completes below.
        try {
            listener.onNext(t);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Every item ends the request through onComplete; the request is then disposed, so the
        // upstream's own completion after the item does not end it a second time.
        onComplete();
        dispose();
    }

}
