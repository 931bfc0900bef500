package com.ixvetor.libs.widgets.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * A short message over a screen that can tell when it goes away.
 */
public class TSnackbar {

    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** duration is one of Snackbar's lengths (-1 short, 0 long, -2 until dismissed). */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    /** The plain look (the only one here). */
    public TSnackbar s() {
        return this;
    }

    public void show() {
        snackbar.show();
    }

    public TSnackbar setCallback(final Callback callback) {
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                callback.onDismissed(TSnackbar.this, event);
            }
        });
        return this;
    }

    /** Told when the message has gone away; event says why (Snackbar's DISMISS_EVENT_*). */
    public abstract static class Callback {
        public void onDismissed(TSnackbar snackbar, int event) {
        }
    }
}
