/*
 * Wraps a pop-up's content and dismisses that PopupWindow when the back key is released or a touch
 * lands outside its bounds. All other events go to the normal frame handling.
 */
package com.ixvetor.libs.widgets.alphabetbar;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The content frame of a pop-up window: the back key and a touch outside the content close the
 * pop-up.
 */
public class MMFrameLayout extends FrameLayout {

    private final PopupWindow popup;

    public MMFrameLayout(PopupWindow popup, Context context) {
        super(context);
        this.popup = popup;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acting on the key release and consuming it stops the back press from reaching what lies
        // beneath.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            popup.dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // ACTION_OUTSIDE covers touches beyond the pop-up's window. A down at coordinates outside
        // this view's size covers touches that are inside the window but beyond the content.
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()));
        if (outside) {
            popup.dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
