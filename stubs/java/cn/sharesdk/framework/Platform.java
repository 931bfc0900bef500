// Stand-in for MobTech ShareSDK's Platform (vendor SDK, served by no registry): one share or sign-in
// platform. No platform can be reached here, so authorize() and share() report to the listener that
// they could not complete, and no account is ever held.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;

    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final int id;
    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();

    Platform(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    /** No platform app is there to sign in through, with or without SSO. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING, "sign-in with " + name + " is not available");
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "sharing to " + name + " is not available");
    }

    private void fail(int action, String message) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(message));
        }
    }

    /** What to share: kept as the key/value pairs that a platform would send. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }
}
