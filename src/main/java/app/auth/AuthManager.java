/*
 * Exposes one lazily created AuthManager whose methods forward prefetch, login, auth-page and
 * UI-config requests to AuthCore.instance(), adding no logic of its own. Only startLogin changes
 * an argument, replacing the caller's context with its application context.
 */
package app.auth;

import android.content.Context;

import app.callback.HttpCallback;
import app.callback.LoginCallback;
import app.callback.AuthPageCallback;
import app.callback.PrefetchCallback;

import app.log.SdkLog;

import app.core.AuthCore;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class AuthManager {

    /**
     * volatile ensures that a thread seeing a non-null instance also sees it fully constructed,
     * which the double-checked locking below depends on.
     */
    private static volatile AuthManager instance;

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    public void release() {
        AuthCore.instance().release();
    }

    /**
     * 请求预取号
     */
    public void prefetch(PrefetchCallback callback) {

        AuthCore.instance().prefetch(0, callback);
    }

    /**
     * 主动登录
     *
     * @param callback 结果回调
     */
    public void startLogin(Context context, String timeout, final LoginCallback callback) {

        // Passes the application context rather than the caller's, so an Activity passed in is not
        // forwarded to the core.
        AuthCore.instance().startLogin(0, context.getApplicationContext(), timeout, callback);
    }

    /**
     * 拉取授权页
     */
    public void openAuthPage(boolean explicit, AuthPageCallback pageCallback, HttpCallback clickRequestUrl) {

        AuthCore.instance().openAuthPage(explicit, pageCallback, clickRequestUrl);
    }

    /**
     * 自定义UI配置
     */
    @Deprecated
    public void setUiConfig(ShanYanUIConfig uiConfig) {

        // uiConfig must be non-null, because toString() is called on it before anything is
        // forwarded.
        SdkLog.info("UIShanYanTask", "setAuthThemeConfig shanYanUIConfig", uiConfig.toString());

        // The first two arguments are always null on this path.
        AuthCore.instance().setUiConfig(null, null, uiConfig);
    }
}
