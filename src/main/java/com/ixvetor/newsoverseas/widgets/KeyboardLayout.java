/*
 * Detects a soft keyboard by measuring how much of the display the window's visible frame leaves
 * uncovered, and reports the result to a KeyboardListener. One GlobalLayoutWatcher is registered
 * with the view tree observer in the constructor and again on attach. On each layout pass it
 * compares the display height with the bottom of the visible frame. The result goes into
 * keyboardVisible and keyboardHeight and is passed to the listener on every pass, not only on
 * changes. The context must be an Activity, because the watcher reads the window's decor view
 * through it.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KeyboardLayout extends FrameLayout {
    private KeyboardListener keyboardListener;
    private final GlobalLayoutWatcher globalLayoutWatcher = new GlobalLayoutWatcher();
    /**
     * Keeps the last height seen while the keyboard was visible; it is not reset when the keyboard
     * hides.
     */
    private int keyboardHeight = 0;
    private boolean keyboardVisible = false;

    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean isVisible, int keyboardHeight);
    }

    private class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
        int cachedHeight;

        private GlobalLayoutWatcher() {
            this.cachedHeight = 0;
        }

        /**
         * The display height is read once and cached; a cached 0 counts as unset, so the lookup
         * repeats until a positive height comes back.
         */
        private int getScreenHeight() {
            int i = this.cachedHeight;
            if (i > 0) {
                return i;
            }
            this.cachedHeight = ((WindowManager) KeyboardLayout.this.getContext().getSystemService("window")).getDefaultDisplay().getHeight();
            return this.cachedHeight;
        }

        public void onGlobalLayout() {
            Rect rect = new Rect();
            ((Activity) KeyboardLayout.this.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int height = getScreenHeight();
            // Pixels between the bottom of the visible frame and the bottom of the display.
            int i = height - rect.bottom;
            boolean isVisible;
            // A gap over a quarter of the display counts as a keyboard: on a 2000 px display with
            // rect.bottom 1200 the gap is 800, above 500, so the keyboard is visible; a 50 px gap
            // is not.
            if (Math.abs(i) > height / 4) {
                isVisible = true;
                KeyboardLayout.this.keyboardHeight = i;
            } else {
                isVisible = false;
            }
            KeyboardLayout.this.keyboardVisible = isVisible;
            if (KeyboardLayout.this.keyboardListener != null) {
                // The raw gap is passed even when the keyboard is not visible, so hidden states
                // can report a small nonzero height.
                KeyboardLayout.this.keyboardListener.onKeyboardStateChanged(isVisible, i);
            }
        }
    }

    public int getKeyboardHeight() {
        return this.keyboardHeight;
    }

    public KeyboardListener getKeyboardListener() {
        return this.keyboardListener;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutWatcher);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        // Removing the watcher first keeps it from being registered twice, since the constructor
        // already added it and the view can be attached again.
        observer.removeGlobalOnLayoutListener(this.globalLayoutWatcher);
        observer.addOnGlobalLayoutListener(this.globalLayoutWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(this.globalLayoutWatcher);
        super.onDetachedFromWindow();
    }
}
