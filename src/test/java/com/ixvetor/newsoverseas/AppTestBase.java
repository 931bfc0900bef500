package com.ixvetor.newsoverseas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppConfig;
import app.prefs.AppPreferences;
import stubs.server.NewsServer;

/**
 * Starts the server replacement on 127.0.0.1 and the app as Android starts it: CyApplication, with
 * its own host setting (HOST_URL in app_sp) pointed at that server before its onCreate reads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppTestBase.App.class, qualifiers = "w360dp-h740dp") // a phone's screen
public abstract class AppTestBase {

    static NewsServer server;

    /** CyApplication, started after its host setting has been saved. */
    public static class App extends CyApplication {
        @Override
        public void onCreate() {
            // a new process: no screen of an earlier app hears this app's events or queues its snackbars,
            // ButterKnife lets the first click through (its debounce flag is static), and so does the
            // picture selector (its last opening's time is static: one under 800 ms ago drops the call)
            try {
                newEventBus();
                noSnackbar();
                java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
                clicks.setAccessible(true);
                clicks.set(null, true);
                java.lang.reflect.Field picked = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
                picked.setAccessible(true);
                picked.set(null, 0L);
                // as a phone, an activity the manifest does not declare is not started (ActivityNotFoundException),
                // and the phone's permission controller takes an activity's permission request
                shadowOf(this).checkActivities(true);
                phoneHas(this, new ComponentName(getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity"),
                        new IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            AppConfig.getInstance().setApplication(this);
            AppPreferences.setHostUrl(server.baseUrl());
            super.onCreate();
        }
    }

    /** Installs an activity of the phone's own, not the app's, that takes what the filter takes, as a phone has one. */
    static void phoneHas(Context context, ComponentName activity, IntentFilter filter) throws Exception {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new NewsServer(new File("stubs/server/data"));
        server.start(0);
    }

    /** A fresh server from the seeded data, on the port the app was pointed at. */
    static void restartServer() throws Exception {
        int port = server.port();
        server.stop();
        server = new NewsServer(new File("stubs/server/data"));
        server.start(port);
    }

    /** A new default event bus. */
    static void newEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Empties the snackbar queue: it is static, holds its snackbars weakly (a queued one may be
     * collected before its turn) and loses its time-outs with the looper's queue at a test's end.
     */
    static void noSnackbar() throws Exception {
        Class<?> type = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        java.lang.reflect.Method instance = type.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        Object snackbars = instance.invoke(null);
        for (String name : new String[] {"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(snackbars, null);
        }
    }

    /** Waits till AndPermission's one worker thread has checked the permissions a tap asked for and posted its answer to the main looper (a busy machine runs it late). */
    static void permissionsChecked() throws Exception {
        java.lang.reflect.Field worker = com.yanzhenjie.permission.task.TaskExecutor.class.getDeclaredField("sExecutor");
        worker.setAccessible(true);
        ((java.util.concurrent.ExecutorService) worker.get(null)).submit(() -> { }).get(1, TimeUnit.MINUTES);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where the server's answers arrive, its clock going on, until the condition holds (15 s at most). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits while the screen draws its frames (a pager slides a tapped tab's page in only as it is drawn, and Robolectric draws none) until the condition holds. */
    static void drawn(View root, Callable<Boolean> condition) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        await(() -> {
            root.draw(canvas);
            return condition.call();
        });
    }

    /** Opens the activity an intent started, as Android would. */
    static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started (after the server's answer, when it starts on one), opened. */
    static <T extends Activity> T next(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return open(intent);
    }

    /** As next(from), keeping the opened activity's controller, so that a test can close it as Android would. */
    static <T extends Activity> ActivityController<T> startedBy(Activity from, Class<T> type) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** The texts the visible views show, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the view showing the text (its nearest clickable parent, or its row in a list), as a user taps it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                reach(view);
                list.performItemClick(view, list.getPositionForView(view), 0);
                ShadowLooper.idleMainLooper();
                return;
            }
            view = (View) view.getParent();
        }
        press(view);
    }

    /** Touches the middle of the word as a finger does: the view under it takes the touch (a word on an entry's picture passes it to the picture). */
    static void touch(View root, String word) {
        View view = find(root, word);
        if (view == null) throw new AssertionError("no view shows " + word + " in " + texts(root));
        touch(view);
    }

    /** Touches the middle of the view as a finger does, once it is scrolled into sight: the view on top there takes the touch. */
    static void touch(View view) {
        reach(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The first word stands higher on the screen than the second. */
    static void above(View root, String upper, String lower) {
        int[] top = new int[2], bottom = new int[2];
        find(root, upper).getLocationInWindow(top);
        find(root, lower).getLocationInWindow(bottom);
        if (top[1] >= bottom[1]) throw new AssertionError(upper + " is not above " + lower);
    }

    /**
     * Taps the view as a finger does: the lists and scroll views that hold it scroll it into sight first,
     * and it is tapped only when it is shown, has a size and lies inside its window.
     */
    static boolean press(View view) {
        reach(view);
        boolean clicked = view.performClick();
        ShadowLooper.idleMainLooper();
        return clicked;
    }

    /** Scrolls the view into sight as a finger would, and asserts that it is shown, has a size and lies inside its window. */
    static void reach(View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        View window = view.getRootView();
        Rect seen = new Rect();
        boolean onScreen = view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, window.getWidth(), window.getHeight());
        if (!onScreen) {
            throw new AssertionError(describe(view) + " is not on the screen (" + seen.toShortString() + " of "
                    + window.getWidth() + "x" + window.getHeight() + "): " + texts(window));
        }
    }

    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id the code made
        }
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view drawn into a bitmap of its size. */
    static Bitmap drawing(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Prints the screen (its class and texts) and draws it into target/screens/<name>.png. */
    static List<String> screen(Activity activity, String name) throws Exception {
        return screen(activity.getWindow().getDecorView(), name);
    }

    /** As screen(activity, name), for a window's root view: a dialog's decor view. */
    static List<String> screen(View root, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(root);
        System.out.println("[screen] " + name + " " + shown);
        Bitmap bitmap = drawing(root);
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return shown;
    }
}
