package store;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.ScreenInfo;

/**
 * The last filter used to look for people nearby, kept on the device so the filter page opens
 * with it.
 */
public class ScreenInfoStore {

    private static final String PREFS = "screen_info";
    private static final String KEY = "screen_info";

    /** The stored filter, or an empty one. */
    public static ScreenInfo getScreenInfo(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (TextUtils.isEmpty(json)) {
            return new ScreenInfo();
        }
        return JSON.parseObject(json, ScreenInfo.class);
    }

    public static void saveScreenInfo(Context context, ScreenInfo info) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, JSON.toJSONString(info)).apply();
    }
}
