// Stand-in for Android-skin-support's SkinCompatManager (skin.support, served by no registry): keeps
// which skin is chosen. No skin package ships with the app: the app's own resources and its own night
// checks serve every skin, so loading a skin records its name and reports success.
package skin.support;

import android.app.Application;
import android.content.Context;

import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;

public class SkinCompatManager {
    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static SkinCompatManager instance;

    private SkinCompatManager(Context context) {
        SkinCompatResources.init(context);
        SkinPreference.init(context);
    }

    public static synchronized SkinCompatManager init(Context context) {
        if (instance == null) {
            instance = new SkinCompatManager(context);
        }
        return instance;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        return init(application);
    }

    public static SkinCompatManager getInstance() {
        return init(SkinCompatResources.currentApplication());
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinPreference.getInstance().setSkinName(skinName);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
