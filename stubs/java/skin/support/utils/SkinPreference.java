// Stand-in for Android-skin-support's SkinPreference (skin.support, served by no registry): the name
// of the skin in use ("" for the default one), kept in the app's shared preferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import skin.support.content.res.SkinCompatResources;

public class SkinPreference {
    private static final String FILE = "skin_prefs";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static SkinPreference instance;

    private final SharedPreferences prefs;

    private SkinPreference(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Made by SkinCompatManager's init. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SkinPreference(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public static SkinPreference getInstance() {
        if (instance == null) {
            init(SkinCompatResources.currentApplication());
        }
        return instance;
    }

    public String getSkinName() {
        return prefs.getString(KEY_SKIN_NAME, "");
    }

    public SkinPreference setSkinName(String skinName) {
        prefs.edit().putString(KEY_SKIN_NAME, skinName).apply();
        return this;
    }
}
