/*
 * Static helpers shared by the app: a package check, a network check, recursive cleanup of old
 * files, URL completion against UrlConfig.baseUrl, mapping between languages and numeric ids,
 * small view utilities, and saving the chosen city. The language helpers work together:
 * languageToId turns a language and country into an id, idToLanguageTag and idToLocale turn an id
 * back into a tag or Locale, and applyLocale uses them with AppPrefs to apply or store a language.
 * logout clears notifications, the launcher badge, user prefs and news history, and posts logout
 * events over EventBus. updateAutoNightTheme compares the current time with the stored auto-night
 * window and posts a theme event when the two disagree.
 */
package app.image2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.config.UrlConfig;
import app.core.AppConfig;
import app.event.LogoutEvent;
import me.leolin.shortcutbadger.ShortcutBadger;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.BaseCity;
import com.ixvetor.libs.httprequest.entities.Citys;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.DateUtils;
import com.ixvetor.libs.utils.LocaleUtils;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.events.AutoNightEvent;
import com.lib.greendao.base.DBManager;

import java.io.File;
import java.util.Locale;
import java.util.Random;

public class AppUtils {

    /**
     * Asks PackageManager for the package's info. NameNotFoundException means the package is not
     * installed, so packageInfo stays null and the result is false. A null or empty name returns
     * false without a lookup.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return (packageInfo != null);
        } else {
            return false;
        }
    }

    /**
     * Walks dir recursively and deletes each entry whose lastModified, in epoch milliseconds, is
     * below maxModifyTime. It returns how many deletions succeeded, directories included. Children
     * are handled before their directory is tested, because File.delete fails on a non-empty
     * directory. A null or non-directory argument returns 0.
     */
    public static int deleteFilesOlderThan(File dir, long maxModifyTime) {
        int count = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                // listFiles returns null when a directory cannot be read. The exception this
                // raises lands in the catch below, and the count reached so far is still returned.
                for (File file : dir.listFiles()) {
                    if (file.isDirectory()) {
                        count += deleteFilesOlderThan(file, maxModifyTime);
                    }
                    if (file.lastModified() < maxModifyTime) {
                        if (file.delete())
                            count++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    /**
     * Prefixes relative paths with UrlConfig.baseUrl and adds one slash when needed, so
     * "img/a.png" and "/img/a.png" both become baseUrl + "/img/a.png". Any value starting with
     * "http" in any case, including "https", comes back unchanged, and so does null or empty
     * input.
     */
    public static String buildFullUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.toLowerCase().startsWith("http")) {
            if (!url.toLowerCase().startsWith("/")) {
                url = UrlConfig.baseUrl + "/" + url;
            } else {
                url = UrlConfig.baseUrl + url;
            }
        }
        return url;
    }

    /**
     * Unknown languages fall back to id 1. For "zh", an empty country or "CN" gives 1 and any
     * other country gives 7, so "zh" with "TW" gives 7. language must not be null.
     */
    public static int languageToId(String language, String country) {
        int languageId = 1;
        // TextUtils.isEmpty treats a null country like an empty one, so "zh" with a null country
        // also keeps id 1.
        if (language.equalsIgnoreCase("zh")) {
            if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase("CN")) {
                languageId = 7;
            }
        } else if (language.equalsIgnoreCase("en")) {
            languageId = 2;
        } else if (language.equalsIgnoreCase("ru")) {
            languageId = 5;
        } else if (language.equalsIgnoreCase("es")) {
            languageId = 4;
        } else if (language.equalsIgnoreCase("pt")) {
            languageId = 6;
        } else if (language.equalsIgnoreCase("fr")) {
            languageId = 3;
        } else if (language.equalsIgnoreCase("it")) {
            languageId = 8;
        }
        return languageId;
    }

    /**
     * Maps ids 2 to 8 back to tags, and any other id, 1 included, gives "zh_CN". Example:
     * languageToId("zh", "HK") gives 7, which maps back to "zh_TW".
     */
    public static String idToLanguageTag(int languageId) {
        String languageTag;
        switch (languageId) {
            case 2:
                languageTag = "en";
                break;
            case 3:
                languageTag = "fr";
                break;
            case 4:
                languageTag = "es";
                break;
            case 5:
                languageTag = "ru";
                break;
            case 6:
                languageTag = "pt";
                break;
            case 7:
                languageTag = "zh_TW";
                break;
            case 8:
                languageTag = "it";
                break;
            default:
                languageTag = "zh_CN";
                break;
        }
        return languageTag;
    }

    public static Locale idToLocale(int languageId) {
        String languageTag = idToLanguageTag(languageId);
        Locale locale;
        // Tags with an underscore are split into a language and a country, so id 7 yields
        // Locale("zh", "TW"), while id 2 yields Locale("en") with no country.
        if (languageTag.contains("_")) {
            String[] split = languageTag.split("_");
            locale = new Locale(split[0], split[1]);
        } else {
            locale = new Locale(languageTag);
        }
        return locale;
    }

    /**
     * Returns the first child of the window's android.R.id.content frame, which holds the layout
     * given to setContentView. getChildAt gives null while nothing has been set.
     */
    public static View getContentView(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        return contentView.getChildAt(0);
    }

    public static int measureWidth(View view) {
        // A MeasureSpec of 0 means UNSPECIFIED with size 0, so the view reports the width it wants
        // with no limit from a parent.
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = mgr.getActiveNetworkInfo();
        // A network that is still connecting counts as available; with no active network the
        // result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Notifications and the launcher badge are cleared and UserPrefs is wiped before any event is
     * posted, so a subscriber that reads UserPrefs while handling the logout finds it already
     * cleared.
     */
    public static void logout(Activity activity) {
        NotificationManager notifyMgr = (NotificationManager) activity.getSystemService(
                Context.NOTIFICATION_SERVICE);
        notifyMgr.cancelAll();

        ShortcutBadger.applyCount(activity, 0);
        UserPrefs.getSessionCode(AppConfig.application);
        UserPrefs.clear(activity);

        org.greenrobot.eventbus.EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction, false));
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
        // LogoutEvent goes to both the global bus and this activity's scoped bus, because a
        // subscriber registered on only one bus receives only that bus's posts.
        me.yokeyword.eventbusactivityscope.EventBusActivityScope.getDefault(activity).post(new LogoutEvent());

        // Records the logout moment in epoch milliseconds, then clears the news history through
        // DBManager.
        AppPreferences.setUnloginTime(System.currentTimeMillis());
        DBManager.getInstance(activity).clearNewsHistoryData();
    }

    public static void detachFromParent(View view) {
        // The view must be detached before it is added to another parent, since addView throws
        // when a view already has one; a view with no parent is left as it is.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * Saves one area as the country city. chengshiBean wins when present, shengfenBean is used
     * only when chengshiBean is null, and when both are null nothing is saved.
     */
    public static void saveAreaCity(Context context, Citys.AreaListBean
            chengshiBean, Citys.AreaListBean.AreasBean shengfenBean) {
        if (chengshiBean != null) {
            BaseCity countryCity = new BaseCity();
            // A non-empty toAreaId is stored in place of the bean's own areaId.
            if (TextUtils.isEmpty(chengshiBean.getToAreaId())) {
                countryCity.setAreaId(chengshiBean.getAreaId());
            } else {
                countryCity.setAreaId(chengshiBean.getToAreaId());
            }
            countryCity.setAreaName(chengshiBean.getAreaName());
            countryCity.setLatitude(chengshiBean.getLatitude());
            countryCity.setLongitude(chengshiBean.getLongitude());
            AppPrefs.saveCountryCity(context, countryCity);
        } else if (shengfenBean != null) {
            BaseCity countryCity = new BaseCity();
            countryCity.setAreaId(shengfenBean.getAreaId());
            countryCity.setAreaName(shengfenBean.getAreaName());
            countryCity.setLatitude(shengfenBean.getLatitude());
            countryCity.setLongitude(shengfenBean.getLongitude());
            AppPrefs.saveCountryCity(context, countryCity);
        }
    }

    /**
     * Copies a list entry's aid, name and coordinates into a BaseCity for
     * AppPrefs.saveCountryCity; a null city is ignored.
     */
    public static void saveListCity(Context context, ListBeanX city) {
        if (city != null) {
            BaseCity countryCity = new BaseCity();
            countryCity.setAreaId(city.getAid());
            countryCity.setAreaName(city.getName());
            countryCity.setLatitude(city.getLatitude());
            countryCity.setLongitude(city.getLongitude());
            AppPrefs.saveCountryCity(context, countryCity);
        }
    }

    public static void saveLanguageId(Context context, int languageId) {
        AppPrefs.setLanguageId(context, languageId);
    }

    public static void clearCityState() {
        String authToken = UserPrefs.getSessionCode(AppConfig.application);

        String countryCityId = AppPrefs.getCountryCity(AppConfig.application).getAreaId();
        String localId = AppPrefs.getLocalId(AppConfig.application);
        boolean pushState = AppPreferences.isPushNews();
    }

    /**
     * Once a language has been chosen (AppPrefs.isLanguageYet), the stored id is turned into a
     * Locale and applied. Otherwise the system language is checked. For one of the seven listed
     * codes, this branch stores its id through saveLanguageId, so system "pt" with "BR" stores 6.
     * Any other language gets zh_CN applied and nothing stored.
     */
    public static void applyLocale(Context context) {
        if (AppPrefs.isLanguageYet(context)) {
            int languageId = AppPrefs.getLanguageId(context);
            LocaleUtils.setLocale(context, idToLocale(languageId));
        } else {
            Locale systemLocale = LocaleUtils.getSystemLocale(context);
            String language = systemLocale.getLanguage();
            // contains is used rather than equals, so any language string that holds one of these
            // codes as a substring matches.
            if (language.contains("en") || language.contains("zh") || language.contains("ru") || language.contains("es")
                    || language.contains("pt") || language.contains("fr") || language.contains("it")) {
                saveLanguageId(context, languageToId(language, systemLocale.getCountry()));
            } else {
                LocaleUtils.setLocale(context, new Locale("zh", "CN"));
            }
        }
    }

    /**
     * Runs only while auto night is on and both times are stored. ":00" is appended to each time,
     * so a stored "22:30" reaches DateUtils as "22:30:00". An event is posted only when the
     * current theme disagrees with the window: NIGHT inside the window while the theme is not
     * night, and CUSTOM outside it while the theme is night. A call where theme and window already
     * agree posts nothing.
     */
    public static void updateAutoNightTheme(Context context) {
        if (AppPrefs.isAutoNight(context)) {
            String startTimeString = AppPrefs.getAutoNightStartTime(context);
            String endTimeString = AppPrefs.getAutoNightEndTime(context);
            if (!TextUtils.isEmpty(startTimeString) && !TextUtils.isEmpty(endTimeString)) {
                boolean isTime = DateUtils.isNowInTimeRange(startTimeString + ":00", endTimeString + ":00");
                boolean isNight = AppPrefs.isThemeNight(context);
                if (isTime) {
                    if (!isNight) {
                        //不是夜间模式
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AutoNightEvent(AutoNightEvent.THEME.NIGHT));
                    }
                } else {
                    //不是自动夜间模式时间范围内
                    if (isNight) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AutoNightEvent(AutoNightEvent.THEME.CUSTOM));
                    }
                }
            }
        }
    }

    /**
     * Joins the current time in milliseconds with Random.nextInt(999), a value from 0 to 998 with
     * no zero padding, so the length varies: time 1000 with a draw of 7 gives "10007", and with a
     * draw of 123 gives "1000123".
     */
    public static String generateUniqueId() {
        Random random = new Random();
        String timestamp = System.currentTimeMillis() + "";
        String rand = random.nextInt(999) + "";
        return timestamp + rand;
    }
}
