/*
 * Watches the layout of an activity's first content child. On each layout pass it sets that
 * child's height to the bottom of the visible window area when a large part is covered, or back to
 * MATCH_PARENT when it is not. The layout listener stays registered, so the instance lives as long
 * as the view does, and assist is its only entry point.
 */
package com.ixvetor.libs.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * For full-screen pages (where adjustResize does not act): shrinks the content to the part of the
 * window the soft keyboard leaves visible, and gives it back when the keyboard goes.
 */
public final class SoftKeyboardResizer {

    private final View content;
    private final FrameLayout.LayoutParams params;
    /**
     * Last visible bottom seen. It starts at 0, so the first layout pass always resizes.
     */
    private int previousHeight;

    public static void assist(Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    private SoftKeyboardResizer(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = content == null ? null : (FrameLayout.LayoutParams) content.getLayoutParams();
        if (content == null) {
            return;
        }
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usable = visible.bottom;
        // requestLayout below causes another layout pass, and this check stops that pass from
        // resizing again.
        if (usable == previousHeight) {
            return;
        }
        int full = content.getRootView().getHeight();
        int hidden = full - usable;
        // More than a quarter covered counts as a keyboard. For example, a window of 2000 with a
        // visible bottom of 1200 hides 800, which is more than 500, so the height becomes 1200. A
        // 100-pixel strip hidden at the bottom stays under the limit and gives MATCH_PARENT.
        params.height = hidden > full / 4 ? full - hidden : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        previousHeight = usable;
    }
}
