// Stand-in for the one-click sign-in SDK's core (vendor sign-in service, not rebuilt). The
// operator's sign-in is not available here: every step answers code 1023 with a message saying so,
// as com.chuanglan.shanyan_sdk.OneKeyLoginManager does, so the app falls back to its own sign-in.
package app.core;

import android.content.Context;

import app.callback.AuthPageCallback;
import app.callback.HttpCallback;
import app.callback.LoginCallback;
import app.callback.PrefetchCallback;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class AuthCore {
    private static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "one-click sign-in is not available";
    private static final AuthCore INSTANCE = new AuthCore();

    private ShanYanUIConfig uiConfig;

    public static AuthCore instance() {
        return INSTANCE;
    }

    public void release() {
        uiConfig = null;
    }

    public void prefetch(int type, PrefetchCallback callback) {
        if (callback != null) callback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void startLogin(int type, Context context, String timeout, LoginCallback callback) {
        if (callback != null) callback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void openAuthPage(boolean explicit, AuthPageCallback pageCallback, HttpCallback clickCallback) {
        if (pageCallback != null) pageCallback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void setUiConfig(Object landscapeConfig, Object portraitConfig, ShanYanUIConfig uiConfig) {
        this.uiConfig = uiConfig;
    }
}
