/*
 * Application class that sets up the app's shared services and tracks when the app moves between
 * foreground and background. onCreate skips setup in any process whose name is known and differs
 * from the package name. Otherwise it gives WebView a data directory for this process, publishes
 * the singleton, sets the base URL, and starts the skin, network, video, SDK and crash-reporting
 * libraries. It also holds some state for the whole app: an in-memory string cache, a login flag
 * and one detail bean, plus helpers that save and load Serializable objects in private storage.
 * The lifecycle callbacks store a timestamp in seconds each time the app goes to the background.
 * When an activity comes back to the foreground at least 1800 seconds after that timestamp, they
 * open the advertising screen.
 */
package com.ixvetor.newsoverseas;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.Utils;
import com.ixvetor.libs.base.ui.swipebacklayout.SwipeBackHelper;
import com.ixvetor.libs.utils.DateUtils;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.ui.AdvertisingActivity;
import com.ixvetor.newsoverseas.ui.StartActivity;
import com.galnovio.JZVideoPlayer;
import com.ixleria.klibrary.ui.android.library.ZLAndroidApplication;
import com.lib.greendao.entitys.WeiWenDetailBean;

import app.nav.ActivityLifecycleTracker;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.NewsListCache;
import app.image2.AppUtils;
import app.image2.DiskFileProvider;
import app.core.AppConfig;
import app.config.UrlConfig;
import sdk.SdkManager;
import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skinapp.ViewsInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;
import skinextra.ExtraInflater;

import widgets.ActionSheetDialog;
import widgets.ToolbarInflater;
import widgets.TabInflater;
import widgets.DialogInflater;
import widgets.TextInflater;
import widgets.BizorgInfoAdapter;
import widgets.ListInflater;
import widgets.BaseUtils;
import widgets.ImageInflater;
import widgets.ButtonInflater;
import widgets.BannerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.acra.ACRA;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class CyApplication extends ZLAndroidApplication {

    /**
     * Key/value strings kept only in memory for the life of this process, accessed through
     * getCached and putCached.
     */
    private HashMap<String, String> cache = new HashMap<String, String> ();
    public List<String> history = new ArrayList<String>();
    public boolean enabled = true;

    private boolean loggedIn = false;
    private WeiWenDetailBean weiWenDetail;
    /**
     * Assigned in onCreate only when the early return is not taken, so it stays null in skipped
     * processes and before onCreate runs.
     */
    public static CyApplication instance;
    /**
     * Changed only through the static getter and setter; nothing in this class sets it.
     */
    private static boolean initialized;

    /**
     * Stays 0 until the first day change seen in this process, then holds the saved time, so the
     * saved time is reset at most once per process.
     */
    private long dayStartTime;
    /**
     * Copy of the stored background timestamp, compared with the current time to decide whether to
     * show the advertising screen.
     */
    private long lastAdTime;
    private void initLibraries() {
        // The provider strategy and all view inflaters are added to the skin manager first, and
        // loadSkin is called last, once the chain is complete.
        SkinCompatManager.withoutActivity(this)
                .addStrategy(new DiskFileProvider())
                .addInflater(new SkinAppCompatViewInflater())
                .addInflater(new SkinMaterialViewInflater())
                .addInflater(new SkinConstraintViewInflater())
                .addInflater(new ViewsInflater())
                .addInflater(new SkinCardViewInflater())
                .addInflater(new ExtraInflater())
                .addInflater(new BannerAdapter())
                .addInflater(new ListInflater())
                .addInflater(new ImageInflater())
                .addInflater(new ButtonInflater())
                .addInflater(new ActionSheetDialog())
                .addInflater(new BaseUtils())
                .addInflater(new BizorgInfoAdapter())
                .addInflater(new TextInflater())
                .addInflater(new BaseUtils())
                .addInflater(new DialogInflater())
                .addInflater(new ToolbarInflater())
                .addInflater(new TabInflater())
                .setSkinWindowBackgroundEnable(false)
                // 初始化
                .loadSkin();

        // Lets AppCompat views load vector drawables referenced from resources.
        AppCompatDelegate
                .setCompatVectorFromResourcesEnabled(true);
    }

    public static CyApplication getInstance() {
        return instance;
    }

    public static boolean getInitialized() {
        return CyApplication.initialized;
    }

    public static void setInitialized(boolean initialized) {
        CyApplication.initialized = initialized;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //判断程序运行的当前进程名称
        String processName = getProcessName(CyApplication.this);

        //如果processName不是apk包名，则不是主要进程
        if (processName != null && !processName.equals(getPackageName())) {
            // A null process name (running-process list unavailable or no matching pid) does not
            // return here, so full setup still runs in that case.
            return;
        }
        // 设置webView后缀
        setWebViewDataSuffix(this);

        // 设置Application
        AppConfig.getInstance().setApplication(this);

        instance = this;
        SwipeBackHelper.init(this,null);

        // set HostUrl
        String hostUrl = AppPreferences.getHostUrl();
        if(hostUrl.isEmpty()) {
            hostUrl = AppPreferences.getHostUrl();
        }
        else {
            // All occurrences of "/mobile/" are removed, so a stored value of host/mobile/ becomes
            // the base URL host.
            UrlConfig.baseUrl = hostUrl.replace("/mobile/","");
        }
        // The app tag gets the host URL in both branches, including when it is empty.
        AppConfig.getInstance().setAppTag(hostUrl);
        initLibraries();
        registerActivityCallbacks();
        // The receiver is registered on the application context and is never unregistered in this
        // class, so it listens for connectivity changes for the whole process lifetime.
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        Utils.init(this);
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //配置IjkPlayer
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());

        // set settings default
        Resources res = super.getResources();
        // setToDefaults resets fields such as font scale to 1.0, and applying the result overrides
        // the user's system settings for resources read through this Resources object.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        res.updateConfiguration(configuration,res.getDisplayMetrics());

        // The SDK and crash reporting start last, after the singleton and the other libraries are
        // ready.
        SdkManager.init(this);

        ACRA.init(this);

    }

    public void clearCaches()
    {
        // 清空 webview cache
        this.deleteDatabase("webview.db");
        // SQLite keeps companion -shm and -wal files next to each database, so each one is deleted
        // by name. A missing database only makes deleteDatabase return false.
        this.deleteDatabase("webview.db-shm");
        this.deleteDatabase("webview.db-wal");
        this.deleteDatabase("webviewCache.db");
        this.deleteDatabase("webviewCache.db-shm");
        this.deleteDatabase("webviewCache.db-wal");
        // 清空自定义 cache
        AppUtils.deleteFilesOlderThan(this.getFilesDir(), System.currentTimeMillis());
        // 清空文章列表缓存
        NewsListCache.clearNewsList(this);
    }

    /**
     * 获取当前进程名称
     *
     * @param context
     * @return 进程名称
     */
    public String getProcessName(Context context) {
        // Finds the running-process entry whose pid matches this process. Returns null if the
        // system gives no list or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppList = manager.getRunningAppProcesses();
        if (runningAppList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppList) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Static version that works before the singleton exists. Unlike getProcessName, it skips
     * entries whose processName is null.
     */
    public static String currentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) return null;
        for (ActivityManager.RunningAppProcessInfo psInfo : runningProcesses) {
            if (psInfo.pid == android.os.Process.myPid() && psInfo.processName != null) {
                return psInfo.processName;
            }
        }
        return null;
    }

    public static void setWebViewDataSuffix(Context context) {
        // WebView.setDataDirectorySuffix exists from API 28 and must be called before any WebView
        // is created in the process. It gives each non-main process its own WebView data
        // directory, because WebView does not share one directory across processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = currentProcessName(context);
            if (processName != null && !context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private boolean fileExists(String filename) {
        // getFileStreamPath resolves the name inside the app's private files directory, the same
        // place openFileInput reads from.
        return this.getFileStreamPath(filename).exists();
    }

    public String getCached(String key) {
        return cache.get(key);
    }

    public void putCached(String key, String value) {
        cache.put(key, value);
    }

    public boolean getLoggedIn() {
        return this.loggedIn;
    }

    public void setLoggedIn(boolean b) {
        this.loggedIn = b;
    }

    /**
     * Returns null when the file is absent or on any read or cast failure. Streams that were never
     * opened make close throw, and the empty catches swallow that.
     */
    public Serializable readFromFile(String filename) {
        if (!fileExists(filename))
            return null;

        Serializable ret = null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = this.openFileInput(filename);
            ois = new ObjectInputStream(fis);
            ret = (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
            // do nothing
        } catch (Exception e) {
            e.printStackTrace();
            // 反序列化失败，有可能它 Serializable 类有修改
            if (e instanceof InvalidClassException) {
                // Deleting a file whose stored class no longer matches makes the next read return
                // null through the exists check, instead of failing again.
                File data = getFileStreamPath(filename);
                data.delete();	// 删除缓存文件
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }

        return ret;
    }

    public boolean writeToFile(Serializable obj, String filename) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so any existing file with this name is overwritten.
            fos = this.openFileOutput(filename, 0);

            oos = new ObjectOutputStream(fos);
            oos.writeObject(obj);
            oos.flush();

            // The finally block still runs after this return, closing both streams before the
            // caller gets true. Any exception leads to false instead.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

        return false;
    }

    public WeiWenDetailBean getWeiWenDetail() {
        return weiWenDetail;
    }

    public void setWeiWenDetail(WeiWenDetailBean weiWenDetail) {
        this.weiWenDetail = weiWenDetail;
    }
    public long getCurrentTimeSeconds(){
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division drops the milliseconds, for example 12345 ms becomes 12 s.
        return currentTimeMillis / 1000;
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so the same mute and
        // release steps are also done in onBackground.
        super.onTerminate();
        JZVideoPlayer.releaseAllVideos();
        NewsListCache.setVideoMute(CyApplication.getInstance(),true);
        NewsListCache.setVideoMute(CyApplication.getInstance(),true);
        AppPrefs.setRefreshTime(CyApplication.getInstance(), System.currentTimeMillis());
        SdkManager.release();
    }

    private void registerActivityCallbacks() {
        new ActivityLifecycleTracker().register(this, new ActivityLifecycleTracker.ForegroundCallback() {
            @Override
            public void onForeground(Activity activity) {
                long seconds = getCurrentTimeSeconds();
                long savedSeconds = AppPreferences.getSaveTime();
                if (seconds != 0L) {
                    // 比较格式化后的日期字符串而非时间戳，以确保仅日期部分参与比较
                    String currentDate = DateUtils.formatTimestamp("yyyy-MM-dd", seconds);
                    String savedDate = DateUtils.formatTimestamp("yyyy-MM-dd", savedSeconds);
                    if (!currentDate.equals(savedDate)) {
                        AppPreferences.setFirstTimesFocus(false);
                        // On later day changes in the same process this is skipped, so the saved
                        // time stays the same and the flag reset repeats on every foreground
                        // event.
                        if (dayStartTime == 0L) {
                            // 如果当天的开始时间尚未设置，则设置为当前时间戳
                            AppPreferences.setSaveTime(seconds);
                            dayStartTime = AppPreferences.getSaveTime();
                        }
                    }
                }
                //启动页/广告页  排除
                if (activity.getClass().equals(StartActivity.class)) {
                    return;
                }
                if (activity.getClass().equals(AdvertisingActivity.class)) {
                    return;
                }

                //广告展示时机：半个小时后
                long advertCountdown = getCurrentTimeSeconds();
                long utcSeconds = AppPreferences.getAdvertCountdown();
                // A stored value of 0 is treated as no background timestamp recorded yet, so no ad
                // is shown.
                if (utcSeconds != 0) {
                    lastAdTime = AppPreferences.getAdvertCountdown();
                    // 检查距上次进入后台是否已经过去了半个小时
                    if ((advertCountdown - lastAdTime) >= 1800) {
                        Intent intent = new Intent(activity, AdvertisingActivity.class);
                        activity.startActivity(intent);
                    }

                }

            }

            @Override
            public void onBackground(Activity activity) {
                // 返回后台 记录 时间戳
                long advertCountdown = getCurrentTimeSeconds();
                //记录时间戳
                AppPreferences.setAdvertCountdown(advertCountdown);
                // 设置 静音
                NewsListCache.setVideoMute(CyApplication.getInstance(),true);
                JZVideoPlayer.releaseAllVideos();
                // The refresh time is stored in milliseconds, unlike the second-based timestamps
                // used above.
                AppPrefs.setRefreshTime(CyApplication.getInstance(), System.currentTimeMillis());
            }
        });
    }

}
