/*
 * Static helpers that read and write the current user's cached data in the preferences file named
 * userinfo_sp. The user and the pinned item are stored as fastjson JSON strings and parsed back on
 * read, while saveUser and saveTopHrttBean also copy selected fields into their own keys so
 * getters such as getMemberId or getNickname can read them without parsing. Some methods go
 * through SharedPrefsUtils and others call Context.getSharedPreferences with MODE_PRIVATE, but
 * every one names the same file, so clear wipes all of them together. Direct writes use commit,
 * which writes synchronously on the calling thread.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.TopHrttBean;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.utils.SharedPrefsUtils;

/**
 * 与user用户相关的sp缓存
 */
public class UserPrefs {

    /**
     * 是否存在未读的公告通知
     *
     * @param context 上下文
     */
    public static long getExistNotice(Context context) {
        // Returns the long id last passed to setExistNotice under the isExistNotice key, not a
        // boolean flag.
        return SharedPrefsUtils.getLong2(context, "userinfo_sp", "isExistNotice");
    }

    public static String getMemberId(Context context) {
        // saveUser writes memberId only when the new User has a non-empty one, so this can still
        // hold the value from an earlier save.
        return SharedPrefsUtils.getString2(context, "userinfo_sp", "memberId");
    }

    /**
     * Both saveUser, from getMemberPetName, and setNickname write this key, so whichever ran last
     * wins.
     */
    public static String getNickname(Context context) {
        return SharedPrefsUtils.getString2(context, "userinfo_sp", "nickname");
    }

    /**
     * saveUser skips this key when the new User has an empty session code, so an older code
     * survives a save that lacks one.
     */
    public static String getSessionCode(Context context) {
        return SharedPrefsUtils.getString2(context, "userinfo_sp", "sessionCode");
    }

    /**
     * 顶置动态的信息实体类
     *
     * @param context 上下文
     */
    public static TopHrttBean getTopHrttBean(Context context) {
        // Missing or empty JSON yields null; otherwise fastjson rebuilds the bean from the string
        // saveTopHrttBean stored.
        String topHrttJson = SharedPrefsUtils.getString2(context, "userinfo_sp", "tophrtt_json");
        if (!TextUtils.isEmpty(topHrttJson)) {
            return JSON.parseObject(topHrttJson, TopHrttBean.class);
        }
        return null;
    }

    /**
     * 顶置动态详情页的url
     *
     * @param context 上下文
     */
    public static String getTopHrttInfoUrl(Context context) {
        // Returns an empty string, not null, when no url has been saved.
        SharedPreferences userinfoSp = context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        return userinfoSp.getString("topHrttInfoUrl", "");
    }

    /**
     * 缓存的用户信息
     *
     * @param context 上下文
     */
    public static User getUser(Context context) {
        // Callers must handle null, which is returned before any saveUser and after clear.
        String userJson = SharedPrefsUtils.getString2(context, "userinfo_sp", "user_json");
        if (!TextUtils.isEmpty(userJson)) {
            return JSON.parseObject(userJson, User.class);
        }
        return null;
    }

    /**
     * 清除数据
     *
     * @param context 上下文
     */
    public static void clear(Context context) {
        // Removes every key in the file, including AdmireTip, topHrttInfoUrl and
        // UnreadMessageCount, not only the user fields.
        SharedPrefsUtils.clearPreferences(context, "userinfo_sp");
    }

    /**
     * 获取打榜帮助提示标记
     *
     * @param context 上下文
     * @return 打榜帮助提示标记
     */
    public static boolean getAdmireTip(Context context) {
        SharedPreferences natSp = context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        // Defaults to false when never set or after clear.
        return natSp.getBoolean("AdmireTip", false);
    }


    public static boolean hasUserPhone(Context context) {
        String phone = SharedPrefsUtils.getString2(context, "userinfo_sp", "user_phone");
        // True only when saveUser stored a non-empty mobile phone.
        return !TextUtils.isEmpty(phone);
    }

    public static boolean hasUser(Context context) {
        String userJson = SharedPrefsUtils.getString2(context, "userinfo_sp", "user_json");
        // Checks only that user_json is present, without the parse that getUser performs.
        return !TextUtils.isEmpty(userJson);
    }

    /**
     * 存储顶置动态的信息实体类
     *
     * @param context 上下文
     * @param bean    顶置动态的信息
     */
    public static void saveTopHrttBean(Context context, TopHrttBean bean) {
        // bean must not be null, since its getters are called below.
        String topHrttJson = JSON.toJSONString(bean);

        SharedPreferences userinfoSp = context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfoSp.edit();
        // The full JSON feeds getTopHrttBean; the four keys below copy single fields into keys of
        // their own.
        editor.putString("tophrtt_json", topHrttJson);
        editor.putString("toplogo", bean.getTopLogo());
        editor.putString("topname", bean.getTopName());
        editor.putString("topremark", bean.getTopRemark());
        editor.putString("auditStatus", bean.getAuditStatus());
        editor.commit();
    }

    /**
     * 存储顶置动态详情页的url
     *
     * @param context 上下文
     * @param url     详情页url
     */
    public static void saveTopHrttInfoUrl(Context context, String url) {
        SharedPreferences userinfoSp = context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfoSp.edit();
        editor.putString("topHrttInfoUrl", url);
        editor.commit();
    }


    /**
     * 用户信息缓存
     *
     * @param context  上下文
     * @param userInfo 用户信息
     */
    public static void saveUser(Context context, User userInfo) {
        // userInfo must not be null, since its getters are called below.
        String userJson = JSON.toJSONString(userInfo);

        SharedPreferences userinfoSp = context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfoSp.edit();
        editor.putString("user_json", userJson);
        // 没有返回sessionCode时, 不进行覆盖
        if (!TextUtils.isEmpty(userInfo.getSessionCode())) {
            editor.putString("sessionCode", userInfo.getSessionCode());
        }

        // 没有返回某个字段时, 不进行覆盖

        if (!TextUtils.isEmpty(userInfo.getEasemobAccount())) {
            editor.putString("easemobAccount", userInfo.getEasemobAccount());
        }
        if (!TextUtils.isEmpty(userInfo.getEasemobPassword())) {
            editor.putString("easemobPassword", userInfo.getEasemobPassword());
        }
        if (!TextUtils.isEmpty(userInfo.getMemberId())) {
            editor.putString("memberId", userInfo.getMemberId());
        }
        // Unlike the guarded keys above, these five are written on every save; on Android,
        // putString with null removes the key.
        editor.putBoolean("have_pass", userInfo.havePassword());
        editor.putString("nickname", userInfo.getMemberPetName());
        editor.putString("useravater", userInfo.getMemberSmallImg());

        editor.putString("user_phone", userInfo.getMobilePhone());
        editor.putString("haveBizmemberData", userInfo.getHaveBizmemberData());
        // One commit writes all keys together.
        editor.commit();
    }


    /**
     * 存储打榜帮助提示标记
     *
     * @param context    上下文
     * @param admireTips 打榜帮助提示标记
     */
    public static void setAdmireTip(Context context, boolean admireTips) {
        SharedPreferences userinfoSp = context.getSharedPreferences("userinfo_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfoSp.edit();
        editor.putBoolean("AdmireTip", admireTips);
        editor.commit();
    }



    /**
     * 设置是否存在未读的公告通知
     *
     * @param context 上下文
     */
    public static void setExistNotice(Context context, long id) {
        // Read back by getExistNotice.
        SharedPrefsUtils.putLong(context, "userinfo_sp", "isExistNotice", id);
    }


    /**
     * 用户的昵称
     *
     * @param context  上下文
     * @param nickName 用户昵称
     */
    public static void setNickname(Context context, String nickName) {
        SharedPrefsUtils.putString(context, "userinfo_sp", "nickname", nickName);
    }


    public static void setUnreadMessageCount(Context context, long unreadMessageCount) {
        // Stored as a long in the same file, so clear also resets it.
        SharedPrefsUtils.putLong(context, "userinfo_sp", "UnreadMessageCount", unreadMessageCount);
    }



}
