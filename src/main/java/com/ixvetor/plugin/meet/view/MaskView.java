package com.ixvetor.plugin.meet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The cover over the meet cards when they ran out or the time was up: touches go to the callback,
 * and a tap asks it whether cards remain, in which case the cover goes away.
 */
public class MaskView extends View {

    /** Told of the touches on the cover and of a tap on it. */
    public interface Callback {
        void onTouch(MotionEvent event);

        /** Whether cards remain after the tap. */
        boolean onMaskTapped();
    }

    public Callback callback;
    private final int touchSlop;
    private float downX;
    private float downY;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback == null) {
            return false;
        }
        callback.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            if (callback.onMaskTapped()) {
                setVisibility(GONE);
            }
        }
        return true;
    }
}
