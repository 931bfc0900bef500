/*
 * Stand-in for Android-skin-support's SkinCompatManager (skin.support, served by no registry):
 * the app's theme ("skin") switcher. It keeps the chosen skin's name (SkinPreference) and which
 * loader strategy found it; SkinCompatResources then gives the skin's colours and drawables. A
 * skin is looked up as the app's own resources named with the skin's suffix ("night.skin": the
 * "_night" variants), falling back to the plain ones; a strategy's loader (a skin file on disk)
 * must find the skin file, or the load fails. Views are not re-skinned while they are shown:
 * pages pick the skin's values up when they are made.
 */
package skin.support;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;

public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /** Finds a skin by name: the file (or resource suffix) that holds it. */
    public interface SkinLoaderStrategy {
        /** The skin's file path, or null when this strategy finds no file for it. */
        String loadSkinInBackground(Context context, String skinName);

        int getType();
    }

    private static volatile SkinCompatManager instance;

    private final Context context;
    private final Map<Integer, SkinLoaderStrategy> strategies = new HashMap<>();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean skinWindowBackgroundEnable = true;

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SkinPreference.init(this.context);
        SkinCompatResources.init(this.context);
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) {
                    instance = new SkinCompatManager(application);
                }
            }
        }
        return instance;
    }

    public static SkinCompatManager init(Context context) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) {
                    instance = new SkinCompatManager(context);
                }
            }
        }
        return instance;
    }

    /** The skin switcher; made for the running application when nothing has initialised it. */
    public static SkinCompatManager getInstance() {
        return instance != null ? instance : init(SkinCompatResources.currentApplication());
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return inflaters;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        this.skinWindowBackgroundEnable = enable;
        return this;
    }

    public boolean isSkinWindowBackgroundEnable() {
        return skinWindowBackgroundEnable;
    }

    /** Applies the skin saved last time (none: the default look). */
    public void loadSkin() {
        String name = SkinPreference.getInstance().getSkinName();
        int strategy = SkinPreference.getInstance().getSkinStrategy();
        if (!TextUtils.isEmpty(name) && strategy != SKIN_LOADER_STRATEGY_NONE) {
            loadSkin(name, null, strategy);
        }
    }

    public void restoreDefaultTheme() {
        loadSkin("", null, SKIN_LOADER_STRATEGY_NONE);
    }

    /** Switches to skinName kept in the app's assets ("" : the default look). */
    public void loadSkin(String skinName, SkinLoaderListener listener) {
        loadSkin(skinName, listener, SKIN_LOADER_STRATEGY_ASSETS);
    }

    /**
     * Switches to skinName found by strategy (an empty name or SKIN_LOADER_STRATEGY_NONE: the
     * default look). The listener hears onStart, then onSuccess or onFailed.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        if (TextUtils.isEmpty(skinName) || strategy == SKIN_LOADER_STRATEGY_NONE) {
            apply("", SKIN_LOADER_STRATEGY_NONE);
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        SkinLoaderStrategy loader = strategies.get(strategy);
        if (loader != null) {
            String path = loader.loadSkinInBackground(context, skinName);
            if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                if (listener != null) {
                    listener.onFailed("skin " + skinName + " not found");
                }
                return;
            }
        }
        apply(skinName, strategy);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private void apply(String skinName, int strategy) {
        SkinPreference.getInstance().setSkinName(skinName).setSkinStrategy(strategy).commitEditor();
        SkinCompatResources.getInstance().setSkin(skinName);
    }
}
