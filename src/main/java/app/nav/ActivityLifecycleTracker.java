/*
 * Counts started activities to tell foreground from background. register stores the callback and
 * hooks this object into the application's lifecycle callbacks. Each start raises the count and
 * each stop lowers it. Going from 0 to 1 calls onForeground and going from 1 to 0 calls
 * onBackground, each with the activity that caused it. Every other lifecycle callback is empty.
 */
package app.nav;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the foreground (its first activity starts while none was started)
 * and when it goes to the background (its last started activity stops).
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundCallback {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    private ForegroundCallback callback;
    private int startedCount;

    /**
     * The start and stop handlers call the callback directly, so it has to be set here before any
     * lifecycle event arrives.
     */
    public void register(Application application, ForegroundCallback callback) {
        this.callback = callback;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only the first start reports foreground. Moving from activity A to activity B starts B
        // before A stops, so the count goes 1, 2, 1 and neither callback fires.
        if (startedCount == 1) {
            callback.onForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop with nothing counted, such as one for an activity started before register, is
        // ignored, so the count never goes below zero.
        if (startedCount > 0) {
            startedCount--;
            if (startedCount == 0) {
                callback.onBackground(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
