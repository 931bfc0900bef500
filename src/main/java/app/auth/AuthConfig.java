/*
 * Holds process-wide authentication state as public static fields: operator identity, two
 * account-init endpoint strings, feature switches, registered callbacks, start timestamps,
 * counters and a token list. Any class can read and write them directly. Only the Atomic fields
 * and the volatile lastRequestTime carry visibility guarantees between threads; the plain fields
 * do not.
 */
package app.auth;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback.EventCallback;
import app.callback.TaskCallback;
import app.callback.AuthCallback;
import app.callback.UiConfigCallback;

public class AuthConfig {
    public static int operatorType;
    public static String operatorName = "Unknown_Operator";
    public static String accountInitUrlV3 = "https://sy.cl2009.com//flash/accountInit/v3";
    public static String accountInitUrlV4 = "https://sy.cl2009.com//flash/accountInit/v4";
    public static boolean initialized;
    public static boolean debugMode;
    //闪验回调
    public static TaskCallback taskCallback;
    public static AuthCallback authCallback;
    public static UiConfigCallback uiConfig;
    public static EventCallback eventCallback;

    /**
     * Set once, when the class is first loaded, not when an SDK call starts; the same holds for
     * every timestamp below.
     */
    public static long sdkStartTime = System.currentTimeMillis();

    public static boolean useCache = true;
    public static int retryCount = 4;
    public static long initStartTime = System.currentTimeMillis();
    /**
     * uptimeMillis counts from boot and pauses in deep sleep, while currentTimeMillis is
     * wall-clock time, so only timestamps taken from the same clock can be subtracted from each
     * other.
     */
    public static volatile long lastRequestTime = SystemClock.uptimeMillis();
    public static long pageStartTime = System.currentTimeMillis();
    public static long lastClickTime = SystemClock.uptimeMillis();
    public static long loginStartTime = System.currentTimeMillis();
    public static long preLoginTime = SystemClock.uptimeMillis();
    public static long timeoutStartTime = SystemClock.uptimeMillis();
    public static int errorCount = 0;
    public static boolean loginInProgress  = false;
    /**
     * compareAndSet tests and flips one of these flags in a single atomic step; canRequest starts
     * true and the other flags start false.
     */
    public static AtomicBoolean canRequest = new AtomicBoolean(true);
    public static AtomicBoolean prefetchRunning = new AtomicBoolean(false);
    public static AtomicBoolean loginRunning = new AtomicBoolean(false);
    public static AtomicBoolean authPageOpened = new AtomicBoolean(false);
    public static AtomicBoolean initRunning = new AtomicBoolean(false);
    public static AtomicBoolean timeoutReached = new AtomicBoolean(false);
    /**
     * Starts at 0 and can be incremented atomically from any thread.
     */
    public static AtomicInteger requestCount = new AtomicInteger(0);
    public static boolean enableReport = true;
    public static boolean enableLog = true;
    public static boolean enableCache = true;
    public static boolean enableRetry = true;
    public static boolean enableTimeout = true;
    public static boolean enablePrefetch = true;
    public static boolean enableAuthPage = true;
    public static boolean enableEvents = true;
    /**
     * ArrayList is not synchronized, so any access from several threads must be guarded by the
     * caller.
     */
    public static ArrayList<String> cachedTokens = new ArrayList<>();
}
