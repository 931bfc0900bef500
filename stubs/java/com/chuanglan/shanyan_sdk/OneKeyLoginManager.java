// Stand-in for the ShanYan one-click sign-in SDK's OneKeyLoginManager (vendor sign-in service, served
// by no registry). The operator's sign-in is not available here: opening the sign-in page reports that
// it could not open (a code other than 1000), so the app falls back to its own sign-in screens, and no
// sign-in outcome is ever delivered.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_NOT_AVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig config;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void openLoginAuth(boolean finishOnResult, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, "one-click sign-in is not available");
        }
    }

    public void finishAuthActivity() {
    }
}
