/*
 * Caches several JSON strings and a banner-location string for the news list in a separate
 * preferences file. Every entry except the mute flag opens "newslist_sp" plus a suffix from
 * PermissionUtils, and keys the value by a fixed prefix plus the current country area id from
 * AppPrefs. Each country area therefore keeps its own copy, and through the language folding in
 * AppPrefs each language does too. Getters answer an empty string when nothing is cached, and
 * clearNewsList wipes the whole file at once.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvetor.libs.utils.PermissionUtils;

/**
 * 新闻列表缓存到本地 包括新闻列表以及头部轮播图
 */
public class NewsListCache {

    /**
     * 获取热点公告json
     */
    public static String getHotSpot(Context context) {
        // The file is opened with mode 0, the value of Context.MODE_PRIVATE. For example, area
        // "42" gives the key HOTSPOT42, while no stored area gives plain HOTSPOT.
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("HOTSPOT" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void setHotSpot(Context context, String hotspot) {
        // The language and country area are read at write time, so a set and a later get meet the
        // same key only if both run under the same language and area.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        editor.putString("HOTSPOT" + AppPrefs.getCountryAreaId(context), hotspot);
        editor.commit();
    }

    /**
     * 获取新闻列表json
     */
    public static String getNewsJson(Context context) {
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("NewsJson" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void setNewsJson(Context context, String newsJson) {
        // After a language or area switch, getNewsJson reads another key, so the old list stays
        // stored but out of reach until the switch back.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        editor.putString("NewsJson" + AppPrefs.getCountryAreaId(context), newsJson);
        editor.commit();
    }


    /**
     * 获取新闻Top列表json
     */
    public static String getTopNewsJson(Context context) {
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("TopNewsJson" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void setTopNewsJson(Context context, String topNewsJson) {
        // TopNewsJson is keyed separately from NewsJson, so the two lists are cached and replaced
        // independently.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        editor.putString("TopNewsJson" + AppPrefs.getCountryAreaId(context), topNewsJson);
        editor.commit();
    }

    /**
     * 获取全部参数的json
     */
    public static String getParameterJson(Context context) {
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("parameterJson" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void setParameterJson(Context context, String parameterJson) {
        // Stored per area like the other entries, with an empty default.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        editor.putString("parameterJson" + AppPrefs.getCountryAreaId(context), parameterJson);
        editor.commit();
    }

    /**
     * 获取广告轮播缓存
     *
     * @return 返回缓存
     */
    public static String getNewJsonBanner(Context context) {
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("newJson_banner" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void setNewJsonBanner(Context context, String json) {
        // The banner cache and the text-banner cache below use distinct prefixes in the same file.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        editor.putString("newJson_banner" + AppPrefs.getCountryAreaId(context), json);
        editor.commit();
    }

    /**
     * 获取文字广告轮播数据缓存
     *
     * @return 返回缓存
     */
    public static String getNewJsonSubinformation(Context context) {
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("newJson_subinformation" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void setNewJsonSubinformation(Context context, String json) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        editor.putString("newJson_subinformation" + AppPrefs.getCountryAreaId(context), json);
        editor.commit();
    }

    /**
     * 保存视频是否静音播放
     */
    public static void setVideoMute(Context context, Boolean json) {
        // Goes to the fixed file "videolist_sp_1" with no suffix or area in the key, so the mute
        // flag is shared by all languages and areas and survives clearNewsList.
        SharedPreferences.Editor editor = context.getSharedPreferences("videolist_sp_" + "1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("video_mute", json);
        editor.commit();
    }

    public static void setBannerLocation(Context context, String loction) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        // The prefix "BannerLoction" must stay spelled the same in getBannerLocation, or the two
        // no longer meet.
        editor.putString("BannerLoction" + AppPrefs.getCountryAreaId(context), loction);
        editor.commit();
    }

    public static String getBannerLocation(Context context) {
        return context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .getString("BannerLoction" + AppPrefs.getCountryAreaId(context), "");
    }

    public static void clearNewsList(Context context) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("newslist_sp" + PermissionUtils.getPrefsSuffix(context), 0)
                .edit();
        // clear() drops every key in the current suffix's file, including those of other country
        // areas and languages, not just the current area's entries.
        editor.clear();
        editor.commit();
    }
}
