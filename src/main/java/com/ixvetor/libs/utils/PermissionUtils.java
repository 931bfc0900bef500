/*
 * Groups screen helpers around API-level checks: init makes the window's status bar transparent
 * and lets content extend under it, after which fitStatusBar and setupBackground push title bars
 * down or stretch their backgrounds by the status bar's height, tagging each view so repeat calls
 * do not add it twice. The many differently named methods forward to a few core ones:
 * isImmersiveMode, setStatusBarDarkText, setNavigationBarDarkIcons, checkPermissions and
 * openBrowser. Version and meta-data reads go through the package manager and fall back to 0 or ""
 * when the lookup fails.
 */
package com.ixvetor.libs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Window and status-bar set-up of the screens (the app draws under a transparent status bar and
 * pads its title bars by the bar's height), runtime permissions, the app's version and manifest
 * meta-data, and opening links in the browser.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    // ---- status bar -------------------------------------------------------------------------

    /** Drawing under a transparent status bar needs API 21. */
    public static boolean isImmersiveMode() {
        // LOLLIPOP is API 21, the first level with Window.setStatusBarColor, which init relies on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Each of these aliases reads the same API 21 check, so changing isImmersiveMode moves them
     * all together.
     */
    public static boolean isImmersive() {
        return isImmersiveMode();
    }

    public static boolean isImmersiveSupported() {
        return isImmersiveMode();
    }

    public static boolean isImmersiveEnabled() {
        return isImmersiveMode();
    }

    public static boolean isStatusBarImmersive() {
        return isImmersiveMode();
    }

    public static boolean supportsImmersive() {
        return isImmersiveMode();
    }

    public static boolean supportsImmersiveTitle() {
        return isImmersiveMode();
    }

    public static boolean supportsImmersiveStatusBar() {
        return isImmersiveMode();
    }

    public static boolean isTranslucentStatusBar() {
        return isImmersiveMode();
    }

    public static boolean isStatusBarTranslucent() {
        return isImmersiveMode();
    }

    public static boolean supportsTranslucentStatus() {
        return isImmersiveMode();
    }

    public static boolean isTranslucentStatusSupported() {
        return isImmersiveMode();
    }

    /** Content drawn under the status bar needs a top padding of the bar's height. */
    public static boolean needsPadding() {
        // Uses the same check as init, so padding is added on just the devices where init made the
        // bar transparent.
        return isImmersiveMode();
    }

    public static boolean hasStatusBar() {
        return true;
    }

    /** Full-screen pages need help to keep their input above the keyboard. */
    public static boolean needsKeyboardAssist() {
        return isImmersiveMode();
    }

    public static boolean isAdjustResizeNeeded() {
        return isImmersiveMode();
    }

    public static boolean isNotchScreen() {
        return false;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means the
        // resource is absent, and 0 pixels is returned, so padding callers then add nothing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNotchHeight(Context context) {
        // The cutout height is taken to equal the status bar's height.
        return getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        // Same by-name lookup for the navigation bar; a device without that resource gives 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The action bar's height of the theme, or 48dp. */
    public static int getTitleBarHeight(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute with true follows theme references to the final dimension, and
        // complexToDimensionPixelSize converts its unit: 56dp at density 3 gives 168px.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        // Fallback when the theme has no actionBarSize: 48dp is 144px at density 3.
        return DensityUtils.dp2px(context, 48);
    }

    /** Lets the activity draw under a transparent status bar. */
    public static void init(Activity activity) {
        // Below API 21 the window is left as it is, matching fitStatusBar and setupBackground,
        // which also do nothing there.
        if (!isImmersiveMode()) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so it is cleared
        // first; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the transparent colour
        // itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing keeps flags already set, such as the light-status-bar bit; LAYOUT_FULLSCREEN lays
        // content behind the status bar and LAYOUT_STABLE keeps insets steady when bars show or
        // hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setupWindow(Activity activity) {
        init(activity);
    }

    /** Pads view at the top by the status bar's height (once) and grows a fixed height by as much. */
    public static void fitStatusBar(View view, Activity activity) {
        // The status_bar_fitted tag makes this idempotent: a second call on the same view returns
        // before adding the height again.
        if (view == null || !isImmersiveMode() || Boolean.TRUE.equals(view.getTag(R.id.status_bar_fitted))) {
            return;
        }
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows, since MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail the test
        // and such a view grows by the padding alone; a 168px toolbar under a 72px status bar
        // becomes 240px high with 72px more top padding.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        // The padding keeps the view's contents below the status bar while its background fills
        // the area behind it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(R.id.status_bar_fitted, Boolean.TRUE);
    }

    /** A toolbar page drawn under the status bar: the bar goes transparent and the toolbar moves below it. */
    public static void setupWithToolbar(ImageView background, Activity activity, Toolbar toolbar) {
        // All three steps check the same API level, so on older devices nothing changes and the
        // toolbar keeps its place.
        init(activity);
        fitStatusBar(toolbar, activity);
        setupBackground(background, activity);
    }

    /** The toolbar's background picture reaches up behind the status bar. */
    public static void setupBackground(ImageView background, Activity activity) {
        if (background == null || !isImmersiveMode()) {
            return;
        }
        ViewGroup.LayoutParams params = background.getLayoutParams();
        // The same tag as fitStatusBar guards against stretching twice; a view without a fixed
        // height is neither stretched nor tagged. No padding is added, so the picture itself
        // extends under the bar.
        if (params != null && params.height > 0 && !Boolean.TRUE.equals(background.getTag(R.id.status_bar_fitted))) {
            params.height += getStatusBarHeight(activity);
            background.setLayoutParams(params);
            background.setTag(R.id.status_bar_fitted, Boolean.TRUE);
        }
    }

    /** Dark status-bar icons (for a light page) when dark is true, light icons otherwise. */
    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); on earlier devices the call does
        // nothing.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only this one bit is set or cleared, so the layout flags added by init survive.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * These aliases pass dark through unchanged, so true always means dark icons.
     */
    public static void setStatusBarDarkTextCompat(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarDarkTextLegacy(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarTextDark(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarIconDark(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarDarkIcons(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarModeDark(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    public static void setStatusBarDarkFontCompat(Activity activity, boolean dark) {
        setStatusBarDarkText(activity, dark);
    }

    /** light: a light page, so dark icons. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    public static void setStatusBarLightModeCompat(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    public static void setStatusBarLightModeLegacy(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    public static void setLightStatusBarText(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    /** night: a dark page, so light icons. */
    public static void setStatusBarMode(Activity activity, boolean night) {
        setStatusBarDarkText(activity, !night);
    }

    public static void setWindowMode(Activity activity, boolean night) {
        // Forwards to setStatusBarMode, so night is negated once there and not twice.
        setStatusBarMode(activity, night);
    }

    public static void setToolbarMode(Activity activity, boolean dayMode) {
        // dayMode true means a light page and dark icons, the opposite sense of setWindowMode's
        // night.
        setStatusBarDarkText(activity, dayMode);
    }

    /** Dark navigation-bar buttons when dark is true. */
    public static void setNavigationBarDarkIcons(Activity activity, boolean dark) {
        // LIGHT_NAVIGATION_BAR needs API 26 (O), later than the status-bar flag's API 23.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // As with the status bar, only this bit changes.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setNavigationBarLightMode(Activity activity, boolean light) {
        setNavigationBarDarkIcons(activity, light);
    }

    public static void setNavigationBarMode(Activity activity, boolean night) {
        // night is negated, so a night page gets light navigation buttons.
        setNavigationBarDarkIcons(activity, !night);
    }

    // ---- permissions ------------------------------------------------------------------------

    /** Permissions are asked at run time from API 23 on. */
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canAccessLocation(Context context) {
        // Either fine or coarse suffices, so a user who granted only approximate location still
        // passes.
        return hasPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * False when every permission is granted; otherwise asks for the missing ones (the answer comes
     * to the activity's onRequestPermissionsResult with requestCode) and returns true, as its
     * callers read it.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode) {
        // Only the missing permissions are requested, so the dialog does not ask again for one
        // already granted: with camera granted and storage denied, only storage is sent.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // An empty permissions array also ends here, returning false with no request.
            return false;
        }
        // The request is asynchronous; true here means only that the request was sent, not that it
        // was granted.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return true;
    }

    /**
     * The aliases below keep checkPermissions' sense: true means a request is pending, not that
     * access is granted.
     */
    public static boolean requestMissingPermissions(Activity activity, String[] permissions, int requestCode) {
        return checkPermissions(activity, permissions, requestCode);
    }

    public static boolean requestIfMissing(Activity activity, String[] permissions, int requestCode) {
        return checkPermissions(activity, permissions, requestCode);
    }

    public static boolean requestPermission(Activity activity, String[] permissions, int requestCode) {
        return checkPermissions(activity, permissions, requestCode);
    }

    public static boolean requestIfDenied(Activity activity, String[] permissions, int requestCode) {
        return checkPermissions(activity, permissions, requestCode);
    }

    public static boolean checkAndRequest(Activity activity, String[] permissions, int requestCode) {
        return checkPermissions(activity, permissions, requestCode);
    }

    // ---- app version and meta-data ------------------------------------------------------------

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 fetch only basic fields, enough for versionCode and versionName; a
            // NameNotFoundException yields null, which the readers below map to 0 or "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A null versionName, as when the manifest sets none, is also returned as "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    /** Per-version suffix of the news-list cache file, so an update starts from a fresh cache. */
    public static String getPrefsSuffix(Context context) {
        // Version code 42 gives "_42", so each release reads a different file name.
        return "_" + getVersionCode(context);
    }

    /** The manifest's application meta-data value for key, or "". */
    public static String getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA the metaData bundle stays null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            // String.valueOf turns non-string entries, such as a numeric meta-data value, into
            // text; a missing bundle or key yields "".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---- links ------------------------------------------------------------------------------

    /** Opens url in the device's browser; nothing for an empty url or when no browser is there. */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("http") ? url : "http://" + url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application context,
            // requires NEW_TASK or the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }

    /**
     * Each alias forwards url unchanged to openBrowser, so the empty check and the http prefix
     * apply to all of them.
     */
    public static void openInBrowser(Context context, String url) {
        openBrowser(context, url);
    }

    public static void openExternalUrl(Context context, String url) {
        openBrowser(context, url);
    }

    public static void openExternalBrowser(Context context, String url) {
        openBrowser(context, url);
    }

    public static void openUrl(Context context, String url) {
        openBrowser(context, url);
    }
}
