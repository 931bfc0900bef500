/*
 * Watches the height of the visible window area on each global layout pass and reports large
 * changes as the soft keyboard showing or hiding. The first pass records a baseline height. Later
 * passes compare against it, and the baseline moves only when a change of more than 200 px is
 * reported.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {
    private View rootView;

    private int lastHeight;

    private OnKeyboardListener listener;

    /**
     * The layout listener goes on the decor view, so it sees every layout change in the activity's
     * window.
     */
    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();

        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();

                rootView.getWindowVisibleDisplayFrame(rect);

                int displayHeight = rect.height();

                if (lastHeight == 0) {
                    // 记录上一次的高度，初始化
                    lastHeight = displayHeight;
                } else {
                    //如果高度相同，则直接return，进行下一次判断
                    if (lastHeight == displayHeight) {
                        return;
                    }

                    // A drop of more than 200 px counts as the keyboard opening, and the drop is
                    // reported as its height. For example, going from 1920 to 1100 reports 820.
                    if (lastHeight - displayHeight > 200) {
                        //进入这个分支，说明键盘可能弹出了
                        if (listener != null) {
                            listener.onKeyboardShown(lastHeight - displayHeight);
                        }
                        lastHeight = displayHeight;

                    } else {
                        // 高度明显增加，说明键盘可能收起了
                        if (displayHeight - lastHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardHidden(displayHeight - lastHeight);
                            }
                            lastHeight = displayHeight;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a watcher for the activity and sets its listener.
     */
    public static void attach(Activity activity, OnKeyboardListener listener) {
        new KeyboardWatcher(activity).setListener(listener);
    }

    private void setListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardListener {
        void onKeyboardHidden(int keyboardHeight);

        void onKeyboardShown(int keyboardHeight);
    }
}
