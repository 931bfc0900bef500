package com.ixvetor.libs.base.ui.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixvetor.libs.base.ui.swipeback.SwipeBackLayout;

import java.util.List;

/**
 * Swipe-back of an activity: once enabled, the activity's content sits in a {@link SwipeBackLayout}
 * and dragging it away to the right finishes the activity. The activity is the {@link Delegate}
 * that says whether it may be swiped and hears of the swipe.
 */
public class SwipeBackHelper {

    /** The activity's side of the swipe. */
    public interface Delegate {
        boolean isSwipeBackEnabled();

        void onSwipeBackCancel();

        void onSwipeBackSlide(float slideOffset);

        void onSwipeBackExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private SwipeBackLayout layout;
    private boolean enabled = true;
    private boolean onlyTrackingLeftEdge = true;
    private int shadowResId;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private float threshold = 0.3f;

    /** Set once by the Application; activities set their own helper up in onCreate. */
    public static void init(Application application, List<Class<? extends View>> problemViewClasses) {
    }

    public SwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /** Wraps the activity's content the first time swiping is turned on. */
    private void install() {
        if (layout != null || activity.getWindow() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout = new SwipeBackLayout(activity);
        layout.attach(content);
        decor.addView(layout);
        layout.setOnSwipeListener(new SwipeBackLayout.OnSwipeListener() {
            @Override
            public void onSlide(float offset) {
                delegate.onSwipeBackSlide(offset);
            }

            @Override
            public void onExecuted() {
                delegate.onSwipeBackExecuted();
            }

            @Override
            public void onCancel() {
                delegate.onSwipeBackCancel();
            }
        });
        apply();
    }

    private void apply() {
        if (layout == null) {
            return;
        }
        layout.setEnableGesture(enabled && delegate.isSwipeBackEnabled());
        layout.setOnlyTrackingLeftEdge(onlyTrackingLeftEdge);
        layout.setSwipeBackThreshold(threshold);
        layout.setShadow(needShowShadow && shadowResId != 0 ? ContextCompat.getDrawable(activity, shadowResId) : null, shadowAlphaGradient);
    }

    public SwipeBackHelper setSwipeBackEnabled(boolean enable) {
        this.enabled = enable;
        if (enable) {
            install();
        }
        apply();
        return this;
    }

    public SwipeBackHelper setOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        this.onlyTrackingLeftEdge = onlyLeftEdge;
        apply();
        return this;
    }

    /** The WeChat style moves the page below as well; this helper keeps it still either way. */
    public SwipeBackHelper setWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public SwipeBackHelper setShadowResId(int resId) {
        this.shadowResId = resId;
        apply();
        return this;
    }

    public SwipeBackHelper setNeedShowShadow(boolean show) {
        this.needShowShadow = show;
        apply();
        return this;
    }

    public SwipeBackHelper setShadowAlphaGradient(boolean gradient) {
        this.shadowAlphaGradient = gradient;
        apply();
        return this;
    }

    public SwipeBackHelper setSwipeBackThreshold(float threshold) {
        this.threshold = threshold;
        apply();
        return this;
    }

    /** The navigation bar never overlaps this layout's content. */
    public SwipeBackHelper setNavigationBarOverlap(boolean overlap) {
        return this;
    }

    /** Finishes the activity (the end of a swipe). */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** Shows the page moved right by offset (0 to 1) of its width. */
    public void setSwipeOffset(float offset) {
        install();
        if (layout != null) {
            layout.setSwipeOffset(offset);
        }
    }
}
