/*
 * Slides a view up or down by its own height using the view's property animator. Slide-ins make
 * the view visible and animate its offset back to 0. Slide-outs animate it away and then hide it
 * with GONE. The single instance holds no state.
 */
package com.ixvetor.libs.utils;

import android.view.View;

/** Slides bars in and out of view: the reader's title bar at the top, its menu at the bottom. */
public final class ViewSlideUtils {

    private static final ViewSlideUtils INSTANCE = new ViewSlideUtils();

    private ViewSlideUtils() {
    }

    public static ViewSlideUtils getInstance() {
        return INSTANCE;
    }

    private void slideIn(View view, float fromY, long duration) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(fromY);
        view.animate().translationY(0).setDuration(duration).withEndAction(null).start();
    }

    private void slideOut(final View view, float toY, long duration) {
        view.animate().translationY(toY).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                // Resetting the offset after hiding puts the view back in its layout place, so
                // showing it later by other means does not leave it shifted.
                view.setTranslationY(0);
            }
        }).start();
    }

    public void slideInFromTop(View view, long duration) {
        // A view that has never been laid out has height 0. Using at least 1 pixel keeps the start
        // offset nonzero.
        slideIn(view, -Math.max(view.getHeight(), 1), duration);
    }

    public void slideOutToTop(View view, long duration) {
        slideOut(view, -Math.max(view.getHeight(), 1), duration);
    }

    public void slideInFromBottom(View view, long duration) {
        slideIn(view, Math.max(view.getHeight(), 1), duration);
    }

    public void slideOutToBottom(View view, long duration) {
        slideOut(view, Math.max(view.getHeight(), 1), duration);
    }
}
