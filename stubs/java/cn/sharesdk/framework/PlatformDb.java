// Stand-in for MobTech ShareSDK's PlatformDb (vendor SDK, served by no registry): the account data a
// platform keeps after signing in. No platform signs in here, so it holds nothing and each value is
// null.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserGender() {
        return get("gender");
    }

    public String getToken() {
        return get("token");
    }

    public String getTokenSecret() {
        return get("secret");
    }
}
