/*
 * Stand-in for Android-skin-support's SkinPreference (served by no registry): the chosen skin's
 * name and loader strategy, kept in the app's preferences.
 */
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPreference {

    private static final String FILE = "meta-data";
    private static final String KEY_NAME = "skin-name";
    private static final String KEY_STRATEGY = "skin-strategy";

    private static SkinPreference instance;

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private SkinPreference(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null && context != null) {
            instance = new SkinPreference(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /**
     * When init has not run, this stub builds the preferences for the running application, found
     * by reflection; the library's getInstance returns only the instance that init set, so it
     * gives null before init.
     */
    public static SkinPreference getInstance() {
        if (instance == null) {
            init(skin.support.content.res.SkinCompatResources.currentApplication());
        }
        return instance;
    }

    public String getSkinName() {
        return preferences.getString(KEY_NAME, "");
    }

    public int getSkinStrategy() {
        return preferences.getInt(KEY_STRATEGY, -1);
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public SkinPreference setSkinName(String name) {
        editor().putString(KEY_NAME, name);
        return this;
    }

    public SkinPreference setSkinStrategy(int strategy) {
        editor().putInt(KEY_STRATEGY, strategy);
        return this;
    }

    public void commitEditor() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
