// Stand-in for MobTech ShareSDK's entry point (vendor SDK, served by no registry): hands out one
// Platform per name; those platforms report that they cannot complete (see Platform).
package cn.sharesdk.framework;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new LinkedHashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name, PLATFORMS.size() + 1);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
