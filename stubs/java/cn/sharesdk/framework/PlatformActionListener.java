// Stand-in for MobTech ShareSDK's PlatformActionListener (vendor SDK, served by no registry): the
// outcome of an authorize or share call.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
