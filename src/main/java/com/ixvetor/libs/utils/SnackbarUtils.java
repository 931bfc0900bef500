/*
 * Shows a message in a bar over an activity's content view, with white text on a coloured
 * background. Every public method goes through make, which finds the content view, colours the bar
 * and shows it. The public methods differ only in how long the bar stays up and in its colour, and
 * the two that take a style map -1 to the warning colour. Nothing is shown for a null or finishing
 * activity or for an empty message.
 */
package com.ixvetor.libs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages shown at the bottom of an activity's content (a Snackbar). Success, info,
 * warning and failure differ only in the bar's colour.
 */
public final class SnackbarUtils {

    /**
     * Colours are opaque ARGB ints (top byte 0xFF) and are set directly as the bar's background.
     */
    private static final int COLOR_MESSAGE = 0xFF333333;
    private static final int COLOR_SUCCESS = 0xFF2E7D32;
    private static final int COLOR_INFO = 0xFF1565C0;
    private static final int COLOR_WARNING = 0xFFEF6C00;
    private static final int COLOR_FAILURE = 0xFFC62828;

    private SnackbarUtils() {
    }

    /**
     * Shows message with a style (-1 a warning, any other value a plain message) for duration (a
     * Snackbar length: -1 short, 0 long).
     */
    public static void show(Activity activity, String message, int style, int duration) {
        // The duration goes to Snackbar unchanged, and any style other than -1 gets the plain
        // message colour.
        make(activity, message, duration, style == -1 ? COLOR_WARNING : COLOR_MESSAGE);
    }

    public static void showStyledSnackbar(Activity activity, String message, int style, int duration) {
        show(activity, message, style, duration);
    }

    /** Shows message for duration on a bar of the given colour; nothing for an empty message or a finished activity. */
    private static Snackbar make(Activity activity, String message, int duration, int backgroundColor) {
        // This stops before any view lookup, because a finishing activity's window may already be
        // going away. The null return has no effect on callers, since every public method ignores
        // make's result.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) {
            return null;
        }
        // The activity's content view is the parent the bar is attached to, so the bar covers the
        // bottom of the content area.
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        Snackbar snackbar = Snackbar.make(root, message, duration);
        View view = snackbar.getView();
        view.setBackgroundColor(backgroundColor);
        // The text view is found by the Material library's id. If it is missing, the bar still
        // shows with its default text colour and line limit.
        TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(Color.WHITE);
            text.setMaxLines(3);
        }
        snackbar.show();
        return snackbar;
    }

    public static void show(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_SHORT, COLOR_MESSAGE);
    }

    public static void showLongSnackbar(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_LONG, COLOR_MESSAGE);
    }

    public static void showShortSnackbar(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_SHORT, COLOR_MESSAGE);
    }

    public static void showMessage(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_SHORT, COLOR_MESSAGE);
    }

    public static void showTip(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_SHORT, COLOR_MESSAGE);
    }

    public static void showStyledSnackbar(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_LONG, COLOR_MESSAGE);
    }

    public static void showSuccess(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_SHORT, COLOR_SUCCESS);
    }

    public static void showInfo(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_SHORT, COLOR_INFO);
    }

    public static void showWarning(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_LONG, COLOR_WARNING);
    }

    public static void showFailure(Activity activity, String message) {
        make(activity, message, Snackbar.LENGTH_LONG, COLOR_FAILURE);
    }
}
