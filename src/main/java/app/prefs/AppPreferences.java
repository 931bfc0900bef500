/*
 * Keeps the app's settings, flags and small cached objects in Android shared preferences, almost
 * all of them in a file named "app_sp" and the life search history in a separate file named
 * "life_search". Each setting has its own key constant and static accessors. Plain values go
 * through SharedPrefsUtils with the application context held in AppConfig. Objects and lists are
 * turned into JSON strings with fastjson and written through a SharedPreferences editor with
 * commit. Lists are read, copied, changed and written back as one string. A few keys include the
 * current user's member id, so those calls need a current user from UserPrefs.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.httprequest.entities.AddJobAuthBean;
import com.ixvetor.libs.httprequest.entities.CertificationBean;
import com.ixvetor.libs.httprequest.entities.PublishDraft;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.utils.SharedPrefsUtils;
import com.lib.greendao.entitys.VideoListBean;
import app.config.UrlConfig;
import app.core.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state: every field is a static key string and every method is static. Changing
 * any key string makes the value already saved under the old key unreachable, because readers look
 * up only the new key.
 */
public class AppPreferences {

    /**
     * These three keys hold the push tags. The area and language tags are stored as plain strings,
     * and the location tags are stored as one JSON array string.
     */
    private static final String AREA_TAG = "AreaPushTag";

    private static final String LANGUAGE_TAG = "LanguagePushTag";

    private static final String LOCATION_TAG = "LocationPushTag";



    /**
     * The default passed for a missing value is "", so callers receive an empty string rather than
     * null when no language tag has been saved.
     */
    public static String getLanguagePushTag() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application, "app_sp", LANGUAGE_TAG, "");
    }

    public static void setLanguagePushTag(String language) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", LANGUAGE_TAG,language);
    }

    /**
     * Uses the same "" default as the language tag.
     */
    public static String getAreaPushTag() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application, "app_sp", AREA_TAG, "");
    }

    public static void setAreaPushTag(String area) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", AREA_TAG,area);
    }

    /**
     * Reverses setLocationPushTags by parsing the stored JSON array back into strings.
     */
    public static List<String> getLocationPushTags() {

        String json = SharedPrefsUtils.getString2(AppConfig.application,"app_sp", LOCATION_TAG);

        // A missing or empty stored string skips parsing and yields a new empty list, so callers
        // can iterate over the result without a null check.
        if (!TextUtils.isEmpty(json)) {
            return JSON.parseArray(json,String.class);
        }
        return new ArrayList<>();
    }

    public static void setLocationPushTags(List<String> tags) {

        // The tags are copied into a fresh ArrayList before serializing. ArrayList.addAll throws
        // NullPointerException for a null argument, so tags must not be null. An empty list is
        // stored as "[]", which the getter parses back to an empty list.
        List<String> list = new ArrayList<>();
        list.addAll(tags);

        String json = JSON.toJSONString(list);
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", LOCATION_TAG,json);
    }




    /*
     * 本地版本
     */
    private static final String APP_LOCAL_VERSION = "APP_LOCAL_VERSION";

    /**
     * APP_LOCAL_VERSION and the later app_version key are two separate int entries. Writing one
     * does not change the other.
     */
    public static int getLocalVersion() {
        return SharedPrefsUtils.getInt2(AppConfig.application,"app_sp", APP_LOCAL_VERSION);
    }

    public static void setLocalVersion(int ver) {
        SharedPrefsUtils.putInt(AppConfig.application,"app_sp", APP_LOCAL_VERSION,ver);
    }

    /*
     * 订阅过书籍
     */
    private static final String BOOK_FAVOUITE = "BOOK_FAVOUITE";

    /**
     * The key is the prefix followed by the book id, giving one entry per book. For bookid "12"
     * the key is "BOOK_FAVOUITE12".
     */
    public static void setBookFavourite(boolean favourite, String bookid) {
        String key = BOOK_FAVOUITE + bookid;
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", key,favourite);
    }

    /**
     * Builds the same key as setBookFavourite. A book that was never stored reads as false.
     */
    public static boolean isBookFavourite( String bookid) {
        String key = BOOK_FAVOUITE + bookid;
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", key,false);
    }


    /*
     * 订阅过试读书籍
     */
    private static final String BOOK_TRIAL = "BOOK_TRIAL";

    /**
     * Unlike the favourite flag, this is one entry for the whole app and takes no book id.
     */
    public static void setBookTrial(boolean favourite) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", BOOK_TRIAL,favourite);
    }

    public static boolean isBookTrial() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", BOOK_TRIAL,false);
    }

    /*
     * app文章列表缓存
     */
    private static final String APP_ARTICLE_CACHE = "app_article_cache";

    /**
     * Returns the cached article string as stored, or "" when nothing has been cached.
     */
    public static String getArticleCache() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", APP_ARTICLE_CACHE,"");
    }

    public static void setArticleCache(String cache) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", APP_ARTICLE_CACHE,cache);
    }

    /*
     * app 推送开关
     */
    private static final String push_news = "push_news";

    /**
     * Reads straight from the Android SharedPreferences of "app_sp". getBoolean returns true when
     * the key has never been written. setPushNews writes the same file and key through
     * SharedPrefsUtils.
     */
    public static boolean isPushNews() {
        return AppConfig.application.getSharedPreferences("app_sp", Context.MODE_PRIVATE).getBoolean(push_news,true);
    }

    public static void setPushNews(boolean push) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", push_news,push);
    }

    private static final String push_friend = "push_friend";

    /**
     * Same pattern as isPushNews, with a default of true.
     */
    public static boolean isPushFriend() {
        return AppConfig.application.getSharedPreferences("app_sp", Context.MODE_PRIVATE).getBoolean(push_friend,true);
    }

    public static void setPushFriend(boolean push) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", push_friend,push);
    }

    private static final String push_other = "push_other";

    /**
     * Unlike the news and friend switches, this one defaults to false when it has never been set.
     */
    public static boolean isPushOther() {
        return AppConfig.application.getSharedPreferences("app_sp", Context.MODE_PRIVATE).getBoolean(push_other,false);
    }

    public static void setPushOther(boolean push) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", push_other,push);
    }


    /*
     * 纬度
     */
    private final static String locationlatitude = "latitude";

    /**
     * This class has only a reader for the latitude entry. Any value must be written elsewhere
     * under the key "latitude".
     */
    public static String getLatitude() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", locationlatitude);
    }

    /*
     * 经度
     */
    private final static String locationlngitude = "lngitude";

    /**
     * Reads the key string "lngitude" exactly as spelled, so any writer must use the same
     * spelling.
     */
    public static String getLongitude() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", locationlngitude);
    }

    /*
     * 夜间模式
     */
    private static final String BoolReadNightMode = "BoolReadNightMode";

    /**
     * Returns false until setNightMode has stored a value.
     */
    public static boolean isNightMode() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", BoolReadNightMode, false);
    }

    public static void setNightMode(boolean night) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", BoolReadNightMode, night);
    }


    private static final String HidelifeModule = "HidelifeModule";

    /**
     * The value is returned as the raw stored string, with no parsing done here.
     */
    public static String getHideLifeModule() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", HidelifeModule);
    }
    public static void setHideLifeModule(String json) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", HidelifeModule, json);
    }

    private static final String HideFriendModule = "HideFriendModule";

    /**
     * Same as the life module entry: a raw string under its own key.
     */
    public static String getHideFriendModule() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", HideFriendModule);
    }
    public static void setHideFriendModule(String json) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", HideFriendModule, json);
    }

    private static final String HideVideoModule = "HideVideoModule";

    /**
     * Unlike the other two hide entries, this one is stored as a boolean, and this class has only
     * a writer for it.
     */
    public static void setHideVideoModule(boolean hide) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", HideVideoModule, hide);
    }

    /*
     * 本地版本
     */
    private static final String APP_VERSION = "app_version";

    /**
     * Reads through getInt2, which takes no explicit default, unlike the getIntOrDefault call used
     * for the font size.
     */
    public static int getAppVersion() {
        return SharedPrefsUtils.getInt2(AppConfig.application,"app_sp", APP_VERSION);
    }

    public static void setAppVersion(int version) {
        SharedPrefsUtils.putInt(AppConfig.application,"app_sp", APP_VERSION, version);
    }


    /*
     * 服务地址ip
     */
    private static final String IpServer = "serverIp";

    /**
     * Returns whatever string was last saved by setServerIp, with no parsing.
     */
    public static String getServerIp() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", IpServer );
    }
    public static void setServerIp(String server) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp",IpServer,server);
    }

    /*
     * 灰色模式
     */
    private static final String APP_OPEN_GRAY_SKIN = "APP_OPEN_GRAY_SKIN";
    /**
     * The gray-skin entry is stored as a string, not a boolean. The setter's parameter is named
     * version but is stored as given.
     */
    public static String getOpenGraySkin() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", APP_OPEN_GRAY_SKIN);
    }
    public static void setOpenGraySkin(String version) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp",APP_OPEN_GRAY_SKIN,version);
    }








    private static final String DOMAIN_LIST = "domain_list";
    /**
     * Returns "" until a domain list has been saved.
     */
    public static String getDomainList() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", DOMAIN_LIST,"");
    }
    public static void setDomainList(String version) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp",DOMAIN_LIST,version);
    }


    private final static String TRAVEL_MEMBER_PHONE = "travel_member_phone";

    public static String getTravelMemberPhone() {
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp", TRAVEL_MEMBER_PHONE);
    }

    public static void setTravelMemberPhone(String phone) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp",TRAVEL_MEMBER_PHONE,phone);
    }

    public final static String SAVETIME = "app_savetime";

    /**
     * Long counterpart of the other accessors. Only this key, SAVETIME, is public, so other
     * classes can refer to it directly.
     */
    public static long getSaveTime() {
        return SharedPrefsUtils.getLong2(AppConfig.application,"app_sp", SAVETIME);
    }

    public static void setSaveTime(long time) {
        SharedPrefsUtils.putLong(AppConfig.application,"app_sp",SAVETIME,time);
    }


    private final static String UNLOGIN_TIME = "unlogin_time";

    /**
     * This class only writes the unlogin time and has no reader for it.
     */
    public static void setUnloginTime(long time) {
        SharedPrefsUtils.putLong(AppConfig.application,"app_sp",UNLOGIN_TIME,time);
    }


    private final static String HOST_URL = "HOST_URL";

    public static void setHostUrl(String url) {
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", HOST_URL,url);
    }

    /**
     * Until setHostUrl stores a value, the default UrlConfig.siteUrl is returned. Storing a URL
     * replaces that default on every later read.
     */
    public static String getHostUrl() {
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", HOST_URL,UrlConfig.siteUrl);
    }


    private final static String delete_hint = "delete_hint";

    public static void setDeleteHint(Boolean deleteHint) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", delete_hint,deleteHint);
    }

    /**
     * Defaults to true, so the delete hint counts as on until it is explicitly set to false.
     */
    public static boolean isDeleteHint() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", delete_hint,true);
    }


    /**
     * 滑动提示
     */
    private final static String SLIDING_HINT = "sliding_hint";

    /**
     * Defaults to true, like the delete hint.
     */
    public static boolean isSlidingHint() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", SLIDING_HINT,true);
    }

    public static void setSlidingHint(Boolean slidingHint) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", SLIDING_HINT,slidingHint);
    }


    /**
     * 是否中国服务器
     */
    private final static String isChinaServer = "IsChinaServer";

    public static void setChinaServer(boolean chinaServer) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp",isChinaServer,chinaServer);
    }

    /**
     * Defaults to false when setChinaServer has never been called.
     */
    public static boolean isChinaServer() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", isChinaServer,false);
    }












    /**
     * 返回广告结束时间
     */
    private static final String ADVERT_COUNTDOWN = "advert_countdown";

    /**
     * Reads through getLong2, which takes no explicit default, paired with the long written by
     * setAdvertCountdown.
     */
    public static long getAdvertCountdown() {
        return SharedPrefsUtils.getLong2(AppConfig.application,"app_sp", ADVERT_COUNTDOWN);
    }


    /**
     * 设置广告结束时间
     */
    public static void setAdvertCountdown(long time) {
        SharedPrefsUtils.putLong(AppConfig.application,"app_sp",ADVERT_COUNTDOWN,time);
    }


    /*
  life清除开关
	 */
    private static final String LifeRemind = "LifeRemind";
    /**
     * LifeRemind, HomeRemind and ServiceRemind are three independent flags. Each defaults to
     * false.
     */
    public static boolean isLifeRemind() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", LifeRemind,false);
    }

    public static void setLifeRemind(boolean remind) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", LifeRemind,remind);
    }
    /*
     * 主界面清除开关
	 */
    private static final String HomeRemind = "HomeRemind";
    public static boolean isHomeRemind() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", HomeRemind,false);
    }
    public static void setHomeRemind(boolean remind) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", HomeRemind,remind);
    }
    /*
     * 服务清除开关
	 */
    private static final String ServiceRemind = "ServiceRemind";
    public static boolean isServiceRemind() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", ServiceRemind,false);
    }
    public static void setServiceRemind(boolean remind) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", ServiceRemind,remind);
    }

    /**
     * 直播协议
     */
    private static final String LIVE_AGREEMENT = "LIVE_AGREEMENT";

    /**
     * Defaults to false until an agreement value is stored.
     */
    public static boolean isLiveAgreement() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", LIVE_AGREEMENT,false);
    }
    public static void setLiveAgreement(boolean liveAgreement) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", LIVE_AGREEMENT,liveAgreement);
    }

    /**
     * 首次运行APP
     */
    private static final String APP_RUN_FIRST = "APP_RUN_FIRST";

    /**
     * Reads through getBoolean2 with no explicit default, unlike the getBooleanOrDefault calls
     * used for most other flags.
     */
    public static boolean isRunFirst() {
        return SharedPrefsUtils.getBoolean2(AppConfig.application,"app_sp", APP_RUN_FIRST);
    }
    public static void setRunFirst(boolean frist) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", APP_RUN_FIRST,frist);
    }


    /**
     * 首次运行权限
     */
    private static final String app_run_first_permissions = "app_run_first_permissions";
    /**
     * A separate key from APP_RUN_FIRST, so the two first-run flags are set and read
     * independently.
     */
    public static boolean isRunFirstPermissions() {
        return SharedPrefsUtils.getBoolean2(AppConfig.application,"app_sp", app_run_first_permissions);
    }
    public static void setRunFirstPermissions(boolean frist) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", app_run_first_permissions,frist);
    }



    /**
     * 栏目显示红点
     */
    private static final String APP_CHANNEL_Red_ISSHOW = "APP_CHANNEL_Red_ISSHOW";

    /**
     * Reads the channel red-dot flag through getBoolean2, without an explicit default.
     */
    public static boolean isChannelRedShown() {
        return SharedPrefsUtils.getBoolean2(AppConfig.application,"app_sp", APP_CHANNEL_Red_ISSHOW);
    }
    public static void setChannelRedShown(boolean show) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", APP_CHANNEL_Red_ISSHOW,show);
    }

    /**
     * 动态发表草稿箱
     */
    private static final String draft_json = "draft_json";
    /**
     * Serializes the whole draft and replaces any draft saved before, so only one draft is kept.
     * commit writes synchronously on the calling thread. The supplied context opens the same
     * "app_sp" file that the AppConfig-based accessors use.
     */
    public static void saveDraft(Context context, PublishDraft draft) {

        String json = JSON.toJSONString(draft);

        SharedPreferences.Editor editor = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(draft_json, json);

        editor.commit();
    }

    /**
     * Returns null when no draft has been saved. Otherwise the JSON is parsed back into a
     * PublishDraft.
     */
    public static PublishDraft getDraft(Context context) {
        String json = SharedPrefsUtils.getString2(context,"app_sp", draft_json);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, PublishDraft.class);

    }


    /**
     * 动态发表草稿箱
     */
    private static final String VIDEO_json = "VIDEO_json";
    /**
     * Works like saveDraft but under its own key, so a saved video and a saved draft do not
     * overwrite each other.
     */
    public static void saveVideo(Context context, PublishVieo video) {

        String json = JSON.toJSONString(video);

        SharedPreferences.Editor editor = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(VIDEO_json, json);

        editor.commit();
    }

    /**
     * Returns null when nothing is stored, as getDraft does.
     */
    public static PublishVieo getVideo(Context context) {
        String json = SharedPrefsUtils.getString2(context,"app_sp", VIDEO_json);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, PublishVieo.class);

    }


    /**
     * 首次关注
     */
    private static final String first_times_focus = "first_times_focus";

    /**
     * Reads through getBoolean2, without an explicit default.
     */
    public static boolean isFirstTimesFocus() {
        return SharedPrefsUtils.getBoolean2(AppConfig.application,"app_sp", first_times_focus);
    }
    public static void setFirstTimesFocus(boolean isshow) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", first_times_focus,isshow);
    }



    /**
     * 首次安装显示的dialog
     */
    private static final String app_first_show_dialog = "app_first_show_dialog";

    /**
     * Reads through getBoolean2, without an explicit default.
     */
    public static boolean isFirstShowDialog() {
        return SharedPrefsUtils.getBoolean2(AppConfig.application,"app_sp", app_first_show_dialog);
    }
    public static void setFirstShowDialog(boolean isshow) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", app_first_show_dialog,isshow);
    }


    /**
     * 是否是第一次显示引导界面
     */
    private static final String isfist_show_photowal_guide = "isfist_show_photowal_guide";

    /**
     * Defaults to true, so the guide counts as not yet shown until setPhotoWallGuideFirst stores
     * false.
     */
    public static boolean isPhotoWallGuideFirst() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", isfist_show_photowal_guide,true);
    }
    public static void setPhotoWallGuideFirst(boolean isshow) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", isfist_show_photowal_guide,isshow);
    }



    /**
     * 地区是否显示红点显示
     */
    private static final String APP_AREA_DOT_ISSHOW = "APP_AREA_DOT_ISSHOW";
    /**
     * Reads through getBoolean2, without an explicit default.
     */
    public static boolean isAreaDotShown() {
        return SharedPrefsUtils.getBoolean2(AppConfig.application,"app_sp", APP_AREA_DOT_ISSHOW);
    }
    public static void setAreaDotShown(boolean shown) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", APP_AREA_DOT_ISSHOW,shown);
    }

    /**
     * 当前用户上次阅读的书的id
     */
    public static  void  saveLastReadBookId(Context context, String bookId){
        SharedPreferences.Editor editor = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        // The key for this entry is the current user's member id itself, so each user gets a
        // separate slot. getLastReadBookId finds the value only while the same user is current.
        editor.putString(UserPrefs.getUser(IxvetorApplication.getInstance()).getMemberId(), bookId);
        editor.commit();
    }


    /**
     * 获取当前用户上次阅读的书的id
     */
    public  static String getLastReadBookId(Context context){
        // Reads the slot written by saveLastReadBookId. A missing or empty value is reported as null
        // rather than "".
        String bookId = SharedPrefsUtils.getString2(context,"app_sp", UserPrefs.getUser(IxvetorApplication.getInstance()).getMemberId());
        if(TextUtils.isEmpty(bookId)){
            return null;
        }else {
            return bookId;
        }
    }



    /**
     * 动态发表草稿箱
     */
    private static final String VIDEO_TASK_JSON = "VIDEO_TASK_JSON";
    /**
     * Appends to a stored JSON list by reading the current tasks, copying them, adding the new
     * task and writing the whole list back. Two tasks added in turn give a stored list of two.
     */
    public static void addVideoTask(PublishVieo task) {

        List<PublishVieo> videoList = new ArrayList<>();
        // getVideoTasks returns null when nothing is stored, so its result is checked before being
        // copied. Each call reads and parses the stored string again.
        if (getVideoTasks() != null && getVideoTasks().size() > 0) {
            videoList.addAll(getVideoTasks());
        }
        videoList.add(task);

        String json = JSON.toJSONString(videoList);

        SharedPreferences.Editor editor = IxvetorApplication.getInstance().getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(VIDEO_TASK_JSON, json);

        editor.commit();
    }
    /**
     * 动态发表草稿箱
     */

    public static void clearVideoTasks() {

        // Clears the list by storing "" rather than removing the key. getVideoTasks treats "" as
        // empty and returns null.
        SharedPreferences.Editor editor = IxvetorApplication.getInstance().getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(VIDEO_TASK_JSON, "");

        editor.commit();
    }


    /**
     * Returns null, not an empty list, when the stored string is missing or empty.
     */
    public static List<PublishVieo> getVideoTasks() {
        String json = SharedPrefsUtils.getString2(IxvetorApplication.getInstance(),"app_sp", VIDEO_TASK_JSON);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeReference keeps the element type at runtime, so fastjson builds
        // PublishVieo objects instead of generic JSON maps.
        return JSON.parseObject(json, new TypeReference<ArrayList<PublishVieo>>(){} );
    }


    /**
     * 视频列表缓存
     */
    private static final String VIDEO_LIST_JSON = "VIDEO_LIST_JSON";
    /**
     * Replaces the whole cached list with the given one.
     */
    public static void saveVideoList(List<VideoListBean> list) {

        String json = JSON.toJSONString(list);

        SharedPreferences.Editor editor = IxvetorApplication.getInstance().getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(VIDEO_LIST_JSON, json);

        editor.commit();
    }
    /**
     * Returns null when nothing is cached. Otherwise it parses the list with a TypeReference, like
     * getVideoTasks.
     */
    public static List<VideoListBean> getVideoList() {
        String json = SharedPrefsUtils.getString2(IxvetorApplication.getInstance(),"app_sp", VIDEO_LIST_JSON);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, new TypeReference<ArrayList<VideoListBean>>(){} );
    }

    /**
     * 未读数量缓存
     */
    private static final String UnreadNumber = "UnreadNumber";
    /**
     * Serializes the counts and overwrites the previous cache with a synchronous commit.
     */
    public static void saveUnreadNumber(Context context, UnreadNumber unreadNumber) {

        String json = JSON.toJSONString(unreadNumber);

        SharedPreferences.Editor editor = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(UnreadNumber, json);

        editor.commit();
    }

    /**
     * Unlike the other object getters, this one never returns null for a missing or empty entry.
     * It returns a freshly constructed UnreadNumber instead.
     */
    public static UnreadNumber getUnreadNumber(Context context) {
        String json = SharedPrefsUtils.getString2(context,"app_sp", UnreadNumber);
        if (TextUtils.isEmpty(json)) {
            return new UnreadNumber();
        }
        return JSON.parseObject(json, UnreadNumber.class);

    }

    /**
     * 视频结束
     */
    private static  final String APP_VIDEO_END = "APP_VIDEO_END";
    public static String getVideoEnd(){
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp",APP_VIDEO_END);
    }
    public static void setVideoEnd(String videoEnd){
        SharedPrefsUtils.putString(AppConfig.application,"app_sp",APP_VIDEO_END,videoEnd);
    }

    /**
     * 发布视频尺寸
     */
    private static  final String APP_VIDEO_UPLOAD_SIZE = "APP_VIDEO_UPLOAD_SIZE";
    public static int getVideoUploadSize(){
        return SharedPrefsUtils.getInt2(AppConfig.application,"app_sp",APP_VIDEO_UPLOAD_SIZE);
    }
    public static void setVideoUploadSize(int size){
        SharedPrefsUtils.putInt(AppConfig.application,"app_sp",APP_VIDEO_UPLOAD_SIZE,size);
    }

    /**
     * 发布视频提示
     */
    private static  final String APP_VIDEO_UPLOAD_TIPS = "APP_VIDEO_UPLOAD_TIPS";
    public static String getVideoUploadTips(){
        return SharedPrefsUtils.getString2(AppConfig.application,"app_sp",APP_VIDEO_UPLOAD_TIPS);
    }
    public static void setVideoUploadTips(String tips){
        SharedPrefsUtils.putString(AppConfig.application,"app_sp",APP_VIDEO_UPLOAD_TIPS,tips);
    }


    /**
     * 取出历史记录
     */
    // 取出历史记录
    public static final String HISTORY_SEARCH = "history_search";
    /**
     * Returns null, not an empty list, when no history is stored. Callers such as addHistorySearch
     * check for this.
     */
    public static ArrayList<String> getHistorySearch() {
        String history = SharedPrefsUtils.getString2(AppConfig.application, "app_sp", HISTORY_SEARCH);
        if (!TextUtils.isEmpty(history)) {
            return (ArrayList<String>) JSON.parseArray(history, String.class);
        } else {
            return null;
        }
    }

    /**
     * 搜索历史记录
     */
    public static void addHistorySearch(String word) {
        // Rebuilds the list from storage each time, so the stored order is oldest first and newest
        // last.
        List<String> strings = new ArrayList<>();
        if (getHistorySearch() != null) {
            strings.addAll(getHistorySearch());
        }
        if (!strings.contains(word)) {

            // With more than 10 entries stored, the oldest is dropped before the new word is
            // appended. Eleven stored entries stay at eleven, and ten stored entries grow to
            // eleven.
            if (strings.size() > 10) {
                strings.remove(0);
            }
            strings.add(word);
        } else {
            for (int i = 0; i < strings.size(); i++) {
                if (word.equals(strings.get(i))) {
                    // An existing word is moved to the end and the entries after it shift down
                    // one place. For [a, b, c, d] and word b the result is [a, c, d, b].
                    strings.add(strings.remove(i));//移到最后一个
                    break;
                }
            }
        }
        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", HISTORY_SEARCH, json);
    }

    /**
     * 清除历史记录
     */
    public static void clearHistorySearch() {
        SharedPrefsUtils.removeKey(AppConfig.application, "app_sp", HISTORY_SEARCH);
    }

    /**
     * 删除单个历史记录
     */
    public static void removeHistorySearch(int index) {
        // The given index counts from the newest entry, which is the last one stored.
        ArrayList<String> strings = getHistorySearch();

        // Returns without writing anything when no history is stored.
        if (strings == null || strings.size() == 0) {
            return;
        }

        // Reversing, removing and then reversing back removes by position from the newest end. For
        // [a, b, c] and index 0, c is removed, leaving [a, b].
        Collections.reverse(strings);

        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from
        // ArrayList.remove, and nothing is written.
        strings.remove(index);

        Collections.reverse(strings);
        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", HISTORY_SEARCH, json);
    }


    /**
     * 取出历史记录
     */
    // 取出历史记录
    public static final String HISTORY_SEARCH_TOP_INFO = "history_search_top_info";

    /**
     * Same read pattern as getHistorySearch, but under its own key.
     */
    public static ArrayList<String> getHistorySearchTopInfo() {
        String history = SharedPrefsUtils.getString2(AppConfig.application, "app_sp", HISTORY_SEARCH_TOP_INFO);

        if (!TextUtils.isEmpty(history)) {
            return (ArrayList<String>) JSON.parseArray(history, String.class);
        } else {
            return null;
        }
    }

    /**
     * 搜索历史记录
     */
    public static void addHistorySearchTopInfo(String word) {
        // Appends the word only if it is not already present. Unlike addHistorySearch, it has no
        // size cap and does not move existing words.
        List<String> strings = new ArrayList<>();
        if (getHistorySearchTopInfo() != null) {
            strings.addAll(getHistorySearchTopInfo());
        }
        if (!strings.contains(word)) {
            strings.add(word);
        }

        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", HISTORY_SEARCH_TOP_INFO, json);
    }

    /**
     * 删除单个搜索历史记录
     */
    public static void removeHistorySearchTopInfo(int index) {
        // Here the index counts from the first stored entry, with no reversal, unlike
        // removeHistorySearch.
        ArrayList<String> strings = getHistorySearchTopInfo();

        if (strings == null || strings.size() == 0) {
            return;
        }

        strings.remove(index);

        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", HISTORY_SEARCH_TOP_INFO, json);
    }

    /**
     * 同意一键登录
     */

    private static final String IsAgreeOneClick = "IsAgreeOneClick";
    /**
     * Defaults to false until the user's agreement is stored.
     */
    public static boolean isAgreeOneClick() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", IsAgreeOneClick,false);
    }

    public static void setAgreeOneClick(boolean agree) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp", IsAgreeOneClick,agree);
    }


    /**
     * 取出历史记录Life
     */
    // 取出历史记录
    public static final String HISTORY_SEARCH_LIFE = "life_history_search";

    /**
     * This history lives in its own preferences file, "life_search". It is not affected by
     * anything written to "app_sp".
     */
    public static ArrayList<String> getLifeSearchHistory() {
        String history = SharedPrefsUtils.getString2(AppConfig.application, "life_search", HISTORY_SEARCH_LIFE);
        if (!TextUtils.isEmpty(history)) {
            return (ArrayList<String>) JSON.parseArray(history, String.class);
        } else {
            return null;
        }
    }

    /**
     * 搜索历史记录
     */
    public static void addLifeSearchHistory(String word) {
        // Appends the word only when it is absent, with no size cap, matching
        // addHistorySearchTopInfo.
        List<String> strings = new ArrayList<>();
        if (getLifeSearchHistory() != null) {
            strings.addAll(getLifeSearchHistory());
        }
        if (!strings.contains(word)) {
            strings.add(word);
        }

        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "life_search", HISTORY_SEARCH_LIFE, json);
    }

    /**
     * 清除历史记录
     */
    public static void clearLifeSearchHistory() {
        // Removes the key from the "life_search" file, after which getLifeSearchHistory returns
        // null.
        SharedPrefsUtils.removeKey(AppConfig.application, "life_search", HISTORY_SEARCH_LIFE);
    }

    /**
     * 删除单个历史记录
     */
    public static void removeLifeSearchHistory(int index) {
        // Removes by position from the oldest end. An index that is out of range throws before
        // anything is written.
        ArrayList<String> strings = getLifeSearchHistory();

        if (strings == null || strings.size() == 0) {
            return;
        }

        strings.remove(index);

        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "life_search", HISTORY_SEARCH_LIFE, json);
    }

    /**
     * 取出历史记录
     */
    // 取出历史记录
    public static final String BOOK_HISTORY_SEARCH = "book_history_search";

    /**
     * Same pattern as the other history getters, stored in "app_sp".
     */
    public static ArrayList<String> getBookHistorySearch() {
        String history = SharedPrefsUtils.getString2(AppConfig.application, "app_sp", BOOK_HISTORY_SEARCH);
        if (!TextUtils.isEmpty(history)) {
            return (ArrayList<String>) JSON.parseArray(history, String.class);
        } else {
            return null;
        }
    }

    /**
     * 搜索历史记录
     */
    public static void addBookHistorySearch(String word) {
        // Appends the word only if it is absent. The book history has no cap and no reordering.
        List<String> strings = new ArrayList<>();
        if (getBookHistorySearch() != null) {
            strings.addAll(getBookHistorySearch());
        }
        if (!strings.contains(word)) {
            strings.add(word);
        }

        String json = JSON.toJSONString(strings);
        SharedPrefsUtils.putString(AppConfig.application, "app_sp", BOOK_HISTORY_SEARCH, json);
    }

    /**
     * 清除历史记录
     */
    public static void clearBookHistorySearch() {
        // Removes the key entirely. After this, getBookHistorySearch returns null until a word is
        // added.
        SharedPrefsUtils.removeKey(AppConfig.application, "app_sp", BOOK_HISTORY_SEARCH);
    }

    /**
     * 字体大小
     */

    private static final String FONT_SIZE = "FONT_SIZE";

    /**
     * Returns 50 until a font size has been saved.
     */
    public static int getFontSize() {
        return SharedPrefsUtils.getIntOrDefault(AppConfig.application,"app_sp", FONT_SIZE,50);
    }

    public static void setFontSize(int lifeRemind) {
        SharedPrefsUtils.putInt(AppConfig.application,"app_sp", FONT_SIZE,lifeRemind);
    }


    /**
     * 图片质量（wifi）
     */
    private static final String ImageQuality_wifi = "image_quality_wifi";
    /**
     * The default passed is the string "1". The Wi-Fi and non-Wi-Fi qualities are separate keys
     * with the same default.
     */
    public static  String getImageQualityWifi(){
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", ImageQuality_wifi,"1");
    }
    public static void setImageQualityWifi(String imageQualityWifi){
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", ImageQuality_wifi,imageQualityWifi);
    }

    /**
     * 图片质量（非wifi）
     */
    private static final String ImageQuality_Network = "image_quality_network";
    public static void setImageQualityNetwork(String imageQualityNetwork){
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", ImageQuality_Network,imageQualityNetwork);
    }
    public static  String getImageQualityNetwork(){
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", ImageQuality_Network,"1");
    }


    /**
     * 实名信息
     */
    public static CertificationBean getCertification(Context context, String requestCode) {
        // The key is the current user's member id followed by requestCode, so the same user must
        // be current and the same requestCode must be passed as in saveCertification. Returns null
        // when nothing is stored.
        String json = SharedPrefsUtils.getString2(context,"app_sp", UserPrefs.getUser(IxvetorApplication.getInstance()).getMemberId() + requestCode);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, CertificationBean.class);

    }


    /**
     * 实名信息
     */
    public static void saveCertification(Context context, CertificationBean bean, String requestCode) {
        // Builds the same member-id-plus-requestCode key as getCertification and overwrites any
        // earlier value under it.
        String json = JSON.toJSONString(bean);

        SharedPreferences.Editor editor = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(UserPrefs.getUser(IxvetorApplication.getInstance()).getMemberId() + requestCode, json);
        editor.commit();
    }

    /**
     * 求职实名信息
     */
    public static AddJobAuthBean getJobAuthBean(Context context) {
        // The key is the current member id followed by the literal "JobAuthBean", so each user has
        // one stored job-auth object.
        String json = SharedPrefsUtils.getString2(context,"app_sp", UserPrefs.getUser(IxvetorApplication.getInstance()).getMemberId() + "JobAuthBean");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, AddJobAuthBean.class);

    }


    /**
     * 求职实名信息
     */
    public static void saveJobAuthBean(Context context, AddJobAuthBean bean) {
        // Writes under the same per-user key that getJobAuthBean reads, replacing any previous
        // object.
        String json = JSON.toJSONString(bean);

        SharedPreferences.Editor editor = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE).edit();
        editor.putString(UserPrefs.getUser(IxvetorApplication.getInstance()).getMemberId() + "JobAuthBean", json);
        editor.commit();
    }

    /**
     * 推送id
     */
    private static final String push_id = "push_id"; //推送id

    /**
     * Returns "" when no push id has been saved.
     */
    public static String getPushId(){
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", push_id,"");
    }
    public static void setPushId(String push){
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", push_id,push);
    }

    /**
     *  OPPO 推送注册
     */
    private static final String OppoRegisterId = "OppoRegisterId";
    /**
     * Returns "" until a register id is saved.
     */
    public static String getOppoRegisterId(){
        return SharedPrefsUtils.getStringOrDefault(AppConfig.application,"app_sp", OppoRegisterId,"");
    }

    public static void setOppoRegisterId(String register){
        SharedPrefsUtils.putString(AppConfig.application,"app_sp", OppoRegisterId,register);
    }


    /**
     * 是否是第一次显示引导界面
     */
    private static final String APP_GUiDE_ISSHOW3 = "APP_GUiDE_ISSHOW3";

    /**
     * Defaults to true, so the guide counts as not yet shown until setGuideShown3 stores false.
     */
    public static boolean isGuideShown3() {
        return SharedPrefsUtils.getBooleanOrDefault(AppConfig.application,"app_sp", APP_GUiDE_ISSHOW3,true);
    }

    public static void setGuideShown3(boolean shown) {
        SharedPrefsUtils.putBoolean(AppConfig.application,"app_sp",APP_GUiDE_ISSHOW3,shown);
    }



}
