/*
 * Stores the app's small persistent settings as key-value pairs and returns fixed defaults when a
 * key is absent. Most entries are setter/getter twins over "public_sp", read and written directly
 * through SharedPreferences. Some go through SharedPrefsUtils instead, several into their own
 * files such as "focus_state", "CLEAN_COMMENT", "app_sp" or "stranger_chat_times". The stored
 * language id is folded into the country-area keys, so after a language change getCountryAreaId,
 * getCountryCity and saveCountryCity work on a different key. The class holds no fields of its
 * own; every call looks the preferences up by name again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.BaseCity;
import com.ixvetor.libs.utils.SharedPrefsUtils;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Static accessors over SharedPreferences. Most entries live in "public_sp", opened with
 * Context.MODE_PRIVATE. Methods without a Context use AppConfig.application. Each setter calls
 * commit(), which blocks until the write finishes.
 */
public class AppPrefs {

    /**
     * The value is stored as given. getBookBackground returns an empty string rather than null
     * until this has run, so callers can test it with isEmpty.
     */
    public static void setBookBackground(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("BOOK_BACKGROUND", value);
        editor.commit();
    }

    public static String getBookBackground(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("BOOK_BACKGROUND", "");
    }

    /**
     * local_id and local_areatype, set by the next method, are written in separate commits. A
     * reader that runs between the two calls can see the new id together with the old type.
     */
    public static void setLocalId(Context context, String local_id) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("local_id", local_id);
        editor.commit();
    }

    public static String getLocalId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("local_id", "");
    }

    public static void setLocalAreaType(Context context, String local_areaType) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("local_areatype", local_areaType);
        editor.commit();
    }

    public static String getLocalAreaType(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("local_areatype", "");
    }

    /**
     * Empty string until first set. This key is not tied to the language id, unlike the
     * country_areaId keys further down.
     */
    public static void setChinaAreaId(Context context, String chinaAreaid) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("china_areaId", chinaAreaid);
        editor.commit();
    }

    public static String getChinaAreaId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("china_areaId", "");
    }

    /**
     * Stored as a long. getDownloadId answers 0 when nothing was saved, so a stored 0 cannot be
     * told apart from no value.
     */
    public static void setDownloadId(Context context, long downloadId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putLong("downloadId", downloadId);
        editor.commit();
    }

    public static long getDownloadId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getLong("downloadId", 0);
    }

    /***
     * 最近访问区域ID
     *
     * @param areaId
     */
    public static void setEverArea(Context context, String areaId) {
        // Keeps only the latest area id, and each call overwrites the previous one. The matching
        // type is stored on its own by setEverAreaType, with its own commit.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("ever_area", areaId);
        editor.commit();
    }

    public static String getEverArea(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("ever_area", "");
    }

    public static void setEverAreaType(Context context, String areaType) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("ever_area_type", areaType);
        editor.commit();
    }

    public static String getEverAreaType(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("ever_area_type", "");
    }

    public static void setChooseChinaAreaId(Context context, String chooseChinaAreaId) {
        // chooseChinaAreaId and chooseSubscriptionType, set just below, are independent keys, each
        // with an empty-string default.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("chooseChinaAreaId", chooseChinaAreaId);
        editor.commit();
    }

    public static String getChooseChinaAreaId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("chooseChinaAreaId", "");
    }

    public static void setChooseSubscriptionType(Context context, String chooseSubscriptionType) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("chooseSubscriptionType", chooseSubscriptionType);
        editor.commit();
    }

    public static String getChooseSubscriptionType(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("chooseSubscriptionType", "");
    }

    public static void setIndividualization(Context context, boolean individualization) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("individualization", individualization);
        editor.commit();
    }

    /**
     * The default here is true, not false, so the flag reads as on until something stores false.
     */
    public static boolean isIndividualization(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("individualization", true);
    }

    /***
     * 焦点图类型 -- 0无焦点图 1有焦点图
     *
     * @param focus_state
     */
    public static void setFocusState(String focus_state) {
        // Goes through SharedPrefsUtils into a file and a key both named "focus_state", not into
        // "public_sp". getFocusState answers "0" when nothing is stored.
        SharedPrefsUtils.putString(AppConfig.application, "focus_state", "focus_state", focus_state);
    }

    public static String getFocusState() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application, "focus_state", "focus_state", "0");
    }

    public static int getLanguageId(Context context) {
        // Defaults to 1 when nothing was stored. The country-area lookups below fold 1 into 17.
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getInt("language_id", 1);
    }

    public static void setLanguageId(Context context, int languageId) {
        // The id and the language_yet flag go into one editor and one commit, so isLanguageYet
        // turns true in the same write that stores the id.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putInt("language_id", languageId);
        editor.putBoolean("language_yet", true);
        editor.commit();
    }

    /**
     * False until setLanguageId or setLastLanguageId has run once. No method in this class writes
     * it back to false.
     */
    public static boolean isLanguageYet(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("language_yet", false);
    }

    public static void setLastLanguageId(Context context, int languageId) {
        // Keeps a second id next to language_id and also raises language_yet. getLastLanguageId
        // falls back to 1 on its own, whatever getLanguageId holds.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putInt("lastlanguage_id", languageId);
        editor.putBoolean("language_yet", true);
        editor.commit();
    }

    public static int getLastLanguageId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getInt("lastlanguage_id", 1);
    }

    /**
     * 更换焦点状态
     */
    public static void setChangeFocus(Context context, boolean isChangeFocus) {
        // isChangeFocus answers false until this stores true.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isChangeFocus", isChangeFocus);
        editor.commit();
    }

    public static boolean isChangeFocus(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("isChangeFocus", false);
    }

    /**
     * 视频是否播放
     */
    public static void setVideoPlaying(Context context, boolean isVideoPlay) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isVideoPlay", isVideoPlay);
        editor.commit();
    }

    public static boolean isVideoPlay(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("isVideoPlay", false);
    }

    public static void setVideoSecond(int videoSecond) {
        // Uses the application instance, so it can be called without a Context. getVideoSecond
        // answers 60 when unset.
        SharedPreferences.Editor editor = AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putInt("VideoSecond", videoSecond);
        editor.commit();
    }

    public static int getVideoSecond() {
        return AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getInt("VideoSecond", 60);
    }

    /**
     * 定义查询非本地地区地区信息类型Id
     *
     * @param Auto_Local_InfoTypeId
     */
    public static void setAutoLocalInfoTypeId(Context context, String Auto_Local_InfoTypeId) {
        // Auto_Local_InfoTypeId and Auto_Local_subscriptionType, set below, are stored
        // independently, each with an empty-string default.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("Auto_Local_InfoTypeId", Auto_Local_InfoTypeId);
        editor.commit();
    }

    public static String getAutoLocalInfoTypeId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("Auto_Local_InfoTypeId", "");
    }

    /**
     * 定义查询非本地地区地区类型
     *
     * @param Auto_Local_subscriptionType
     */
    public static void setAutoLocalSubscriptionType(Context context, String Auto_Local_subscriptionType) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("Auto_Local_subscriptionType", Auto_Local_subscriptionType);
        editor.commit();
    }

    public static String getAutoLocalSubscriptionType(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("Auto_Local_subscriptionType", "");
    }

    /**
     * 定义本国变量的地区类型subscriptionType
     *
     * @param local_china_subscriptionType
     */
    public static void setChinaLocalSubscriptionType(Context context, String local_china_subscriptionType) {
        // china_local_subscriptionType and china_local_infoTypeId are separate keys written in
        // separate commits.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("china_local_subscriptionType", local_china_subscriptionType);
        editor.commit();
    }

    public static String getChinaLocalSubscriptionType(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("china_local_subscriptionType", "");
    }

    /**
     * 定义本国变量的地区类型infoTypeId
     *
     * @param local_china_infoTypeId
     */
    public static void saveChinaLocalInfoTypeId(Context context, String local_china_infoTypeId) {
        new StringBuilder().append("saveChinaLocalInfoTypeId: ").append(local_china_infoTypeId);
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("china_local_infoTypeId", local_china_infoTypeId);
        editor.commit();
    }

    public static String getChinaLocalInfoTypeId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("china_local_infoTypeId", "");
    }

    /**
     * 安装包位置
     *
     * @param downApkPath
     */
    public static void setDownApkPath(Context context, String downApkPath) {
        // The path is stored verbatim under down_apk_path with no check that it exists.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("down_apk_path", downApkPath);
        editor.commit();
    }

    /**
     * 视频是否仅仅在wifi下播放
     *
     * @param videoNoWifi
     */
    public static void setVideoNoWifi(Context context, boolean videoNoWifi) {
        // isVideoNoWifi answers false when unset.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("videoNoWifi", videoNoWifi);
        editor.commit();
    }

    public static boolean isVideoNoWifi(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("videoNoWifi", false);
    }

    /**
     * 使用地理定位的坐标
     *
     * @param lat
     */
    public static void setLocalLat(Context context, String lat) {
        // The Context argument is not used here; the write reaches "public_sp" through
        // AppConfig.application. getLocalLat reads the same file through the caller's context, and
        // within one app a preferences name resolves to the same file from any context.
        SharedPrefsUtils.putString(AppConfig.application, "public_sp", "local_lat", lat);
    }

    public static String getLocalLat(Context context) {
        return SharedPrefsUtils.getString2(context, "public_sp", "local_lat");
    }

    /**
     * 使用地理定位的坐标
     *
     * @param lon
     */
    public static void setLocalLon(Context context, String lon) {
        // Same pattern as setLocalLat, with the coordinate kept as a string under local_lon.
        SharedPrefsUtils.putString(AppConfig.application, "public_sp", "local_lon", lon);
    }

    public static String getLocalLon(Context context) {
        return SharedPrefsUtils.getString2(context, "public_sp", "local_lon");
    }

    /**
     * 使用地理定位的时间
     *
     * @param time
     */
    public static void setLocalPosTime(Context context, long time) {
        // Written with putLongObject and read back by getLocalPosTime with getLong2, both on
        // local_pos_time in "public_sp".
        SharedPrefsUtils.putLongObject(AppConfig.application, "public_sp", "local_pos_time", time);
    }

    public static long getLocalPosTime(Context context) {
        return SharedPrefsUtils.getLong2(context, "public_sp", "local_pos_time");
    }

    public static String getLatitude() {
        // "latitude" and "longitude" are separate keys from local_lat/local_lon and from
        // country_latitude/country_longitude. Both getters default to an empty string.
        return AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("latitude", "");
    }

    public static String getLongitude() {
        return AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("longitude", "");
    }

    public static String getCountryAreaId(Context context) {
        // Folds the language id into a key suffix: ids 1 and 7 both use suffix 17, and any other
        // id is used as is. For example, language 7 reads country_areaId17, language 3 reads
        // country_areaId3, and a fresh install with the default 1 reads country_areaId17.
        int langguageId = getLanguageId(context);
        if (langguageId == 1 || langguageId == 7) {
            langguageId = 17;
        }
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_areaId" + langguageId, "");
    }

    /**
     * 当前本国地区ID
     */
    public static String getCountryAreaIdFor(Context context, int langguageId) {
        // Same folding as getCountryAreaId, but for an id the caller passes, so another language's
        // area can be read without changing language_id. For example, passing 1 or 7 reads
        // country_areaId17.
        if (langguageId == 1 || langguageId == 7) {
            langguageId = 17;
        }
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_areaId" + langguageId, "");
    }

    /**
     * 获取当前国家，地区信息
     */
    public static BaseCity getCountryCity(Context context) {
        // The object is created before the check. When no area id is stored for the current
        // language, the method returns null, so callers must handle null.
        BaseCity city = new BaseCity();
        int langguageId = getLanguageId(context);
        if (langguageId == 1 || langguageId == 7) {
            langguageId = 17;
        }
        String areaId = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_areaId" + langguageId, "");
        if (TextUtils.isEmpty(areaId)) {
            return null;
        }
        // Only the area id is kept per language. The name, the coordinates and the module list
        // come from single keys that every saveCountryCity overwrites, whatever the language was
        // at that moment.
        String areaName = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_areaName", "");
        String latitude = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_latitude", "");
        String longitude = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_longitude", "");
        String custommoduleList = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("country_custommoduleList", "");
        city.setAreaId(areaId);
        city.setAreaName(areaName);
        city.setLatitude(latitude);
        city.setLongitude(longitude);
        city.setCustommoduleList(custommoduleList);
        return city;
    }

    /**
     * 保存国家地区
     *
     * @param city
     */
    public static void saveCountryCity(Context context, BaseCity city) {
        // The key suffix comes from the language id at save time, so a city saved before
        // setLanguageId lands under the old language's key.
        int langguageId = getLanguageId(context);
        if (langguageId == 1 || langguageId == 7) {
            langguageId = 17;
        }
        // All five fields go into one editor and one commit, so readers never see a half-written
        // city. city must be non-null, since each of its getters is called.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("country_areaId" + langguageId, city.getAreaId());
        editor.putString("country_areaName", city.getAreaName());
        editor.putString("country_latitude", city.getLatitude());
        editor.putString("country_longitude", city.getLongitude());
        editor.putString("country_custommoduleList", city.getCustommoduleList());
        editor.commit();
    }

    public static void setAlreadyShow(Context context, long time) {
        // getAlreadyShow answers 0 when unset, which compares smaller than any positive time
        // value.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putLong("already_show", time);
        editor.commit();
    }

    public static long getAlreadyShow(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getLong("already_show", 0);
    }

    public static void setThemeMd5(Context context, String theme) {
        // theme_md5 and theme_name are written in separate commits. Both default to an empty
        // string.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("theme_md5", theme);
        editor.commit();
    }

    public static String getThemeMd5(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("theme_md5", "");
    }

    public static void setThemeName(Context context, String theme) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("theme_name", theme);
        editor.commit();
    }

    public static boolean isThemeNight(Context context) {
        // theme_night and auto_night are independent flags, both false by default.
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("theme_night", false);
    }

    public static void setThemeNight(Context context, boolean isThemeNight) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("theme_night", isThemeNight);
        editor.commit();
    }

    public static boolean isAutoNight(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("auto_night", false);
    }

    public static void setAutoNight(Context context, boolean isAutoNight) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("auto_night", isAutoNight);
        editor.commit();
    }

    /**
     * The start and end times are plain strings with no format check, and both are empty when
     * unset. Callers must handle the empty case before parsing.
     */
    public static String getAutoNightStartTime(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("auto_night_starttime", "");
    }

    public static void setAutoNightStartTime(Context context, String startTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("auto_night_starttime", startTime);
        editor.commit();
    }

    public static String getAutoNightEndTime(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("auto_night_endtime", "");
    }

    public static void setAutoNightEndTime(Context context, String endTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("auto_night_endtime", endTime);
        editor.commit();
    }

    public static String getThemeName(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("theme_name", "");
    }

    public static boolean isThemeEffect(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("theme_effect", false);
    }

    public static void setThemeEffect(Context context, boolean isThemeEffect) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("theme_effect", isThemeEffect);
        editor.commit();
    }

    public static boolean isFocusDot(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("isFocusDot", false);
    }

    public static void setFocusDot(Context context, boolean isFocusDot) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFocusDot", isFocusDot);
        editor.commit();
    }

    //标记是否开启订制
    public static void setCustomization(Context context, Boolean customization) {
        // The key "customizatiom" must stay spelled the same as in getCustomization, or stored
        // values are no longer found. A null Boolean throws NullPointerException when it is
        // unboxed for putBoolean.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("customizatiom", customization);
        editor.commit();
    }

    public static Boolean getCustomization(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getBoolean("customizatiom", false);
    }

    public static String getPhoneNum() {
        // Uses the application instance, so no Context is needed. Returns an empty string when
        // unset.
        return AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("phone_num", "");
    }

    public static void setPhoneNum(String phone_num) {
        SharedPreferences.Editor editor = AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("phone_num", phone_num);
        editor.commit();
    }

    public static String getFontSize(Context context) {
        // Unlike most getters here, this one defaults to null, so callers must null-check before
        // use.
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("font_size", null);
    }

    public static void setFontSize(Context context, String fontSize) {
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("font_size", fontSize);
        editor.commit();
    }

    public static String getLanguage(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("language", "");
    }

    /**
     * 省端点ID
     *
     * @param content
     */
    public static void setAppFileManagementId(Context context, String content) {
        // Stored as given under appfilemanagementid, with an empty-string default.
        SharedPreferences.Editor editor = context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("appfilemanagementid", content);
        editor.commit();
    }

    public static String getAppFileManagementId(Context context) {
        return context.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("appfilemanagementid", "");
    }

    /***
     * 获取扬声器和前置摄像
     */
    public static String getAvlMachineId() {
        // Reads through AppConfig.application, so it works without a caller's Context.
        return AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).getString("avlMachineId", "");
    }

    /**
     * 保存扬声器和前置摄像
     *
     * @param content
     */
    public static void setAvlMachineId(String content) {
        SharedPreferences.Editor editor = AppConfig.application.getSharedPreferences("public_sp", Context.MODE_PRIVATE).edit();
        editor.putString("avlMachineId", content);
        editor.commit();
    }

    //关掉聊天
    public static void setCleanComment(boolean isCommend) {
        // Kept in its own file and key, both "CLEAN_COMMENT", through SharedPrefsUtils.
        // isCleanComment defaults to false.
        SharedPrefsUtils.putBoolean(AppConfig.application, "CLEAN_COMMENT", "CLEAN_COMMENT", isCommend);
    }

    public static boolean isCleanComment() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application, "CLEAN_COMMENT", "CLEAN_COMMENT", false);
    }

    //关掉聊天2
    public static void setCleanComment2(boolean isCommend) {
        // Kept apart from the first flag, in a file and key both named "CLEAN_COMMENT2".
        SharedPrefsUtils.putBoolean(AppConfig.application, "CLEAN_COMMENT2", "CLEAN_COMMENT2", isCommend);
    }

    /**
     * 系统应用启动可订阅味道
     *
     * @param tastes
     */
    public static void saveAppSubscription(String tastes) {
        // The subscription string and the first ad go to the separate "app_sp" file, not to
        // "public_sp".
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", "APP_SUBSCRIPTION", tastes);
    }

    public static String getAppSubscription() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application, "app_sp", "APP_SUBSCRIPTION", "");
    }

    public static void setAppAd1(String ad1) {
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", "app_ad1", ad1);
    }

    public static String getAppAd1() {
        // Uses getString2 rather than getStringOrDefault, so whatever that call gives for a
        // missing key is passed through unchanged.
        return SharedPrefsUtils.getString2(AppConfig.application, "app_sp", "app_ad1");
    }

    public static String getAppHost() {
        // Reads from its own "app_host" file and returns the built-in default host when no value
        // is stored there.
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application, "app_host", "app_host", "www.newsportal.example");
    }

    public static void setAppUrlImageService(Context context, String urlImage) {
        // The Context argument is not used for the write. The read in getAppUrlImageService uses
        // the caller's context on the same "public_sp" key.
        SharedPrefsUtils.putString(AppConfig.application, "public_sp", "APP_URLIMAGE_SERVICE", urlImage);
    }

    public static String getAppUrlImageService(Context context) {
        return SharedPrefsUtils.getString2(context, "public_sp", "APP_URLIMAGE_SERVICE");
    }

    public static int getStrangerChatTimes(String time) {
        // Each distinct time string is its own key inside "stranger_chat_times", so counts for
        // different strings never mix. An unknown string answers 0.
        return SharedPrefsUtils.getIntOrDefault(AppConfig.application, "stranger_chat_times", time, 0);
    }

    public static void setStrangerChatTimes(String time, int banner) {
        // Overwrites the count for that key with the given value. To increment it, a caller must
        // read, change and write the value back.
        SharedPrefsUtils.putInt(AppConfig.application, "stranger_chat_times", time, banner);
    }

    /**
     * 存取newsId
     *
     * @param id 新闻ID
     */
    public static void saveNewsId(String id) {
        List<String> newsIds = new ArrayList();
        // Copies the stored ids into a fresh list, so the previous value is replaced as a whole
        // rather than changed in place.
        if (getNewsIds() != null) {
            newsIds.addAll(getNewsIds());
        }
        // Ids already present are skipped, so each id appears at most once and keeps its first
        // position. contains scans the whole list, so the cost grows with the number of stored
        // ids.
        if (!newsIds.contains(id))
            newsIds.add(id);
        //转换成json 存储
        String child_eduFundRecords = JSON.toJSONString(newsIds);
        // The whole list is serialized by fastjson into a JSON array string that replaces the old
        // value. For example, stored ["a"] plus id "b" becomes ["a","b"], and adding "a" again
        // leaves ["a","b"].
        SharedPrefsUtils.putString(AppConfig.application, "public_sp", "news_id", child_eduFundRecords);
    }

    /**
     * 获取全部NewsIds
     */
    public static ArrayList<String> getNewsIds() {
        String newsIds = SharedPrefsUtils.getString2(AppConfig.application, "public_sp", "news_id");
        // An empty or missing value gives null, not an empty list, which is why saveNewsId
        // null-checks before copying.
        if (!TextUtils.isEmpty(newsIds)) {
            return (ArrayList<String>) JSON.parseArray(newsIds, String.class);
        } else {
            return null;
        }
    }

    public static void setRefreshTime(Context context, long time) {
        // The Context argument is not used for the write. getRefreshTime reads refresh_time from
        // "public_sp" with getLong2 through the caller's context.
        SharedPrefsUtils.putLongObject(AppConfig.application, "public_sp", "refresh_time", time);
    }

    public static long getRefreshTime(Context context) {
        return SharedPrefsUtils.getLong2(context, "public_sp", "refresh_time");
    }

    /**
     * Cached data, emptied when the app's version changes.
     */
    public static void setCacheData(Context context, String data) {
        // Written through SharedPrefsUtils with the caller's context under cache_data in
        // "public_sp".
        SharedPrefsUtils.putString(context, "public_sp", "cache_data", data);
    }

    /**
     * The start ad's cache, emptied when the ad screen opens.
     */
    public static void setAdCache(Context context, String ad) {
        // Same file as the cache data, under its own ad_cache key, so the two can be replaced
        // independently.
        SharedPrefsUtils.putString(context, "public_sp", "ad_cache", ad);
    }
}
