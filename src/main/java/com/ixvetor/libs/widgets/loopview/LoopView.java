/*
 * Wraps a WheelView as a string picker: a constructor makes it cyclic and forwards each change of
 * the current item to the LoopListener, and setDataList builds an array adapter from the list. The
 * remembered initial position is applied again to every new list.
 */
package com.ixvetor.libs.widgets.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;

import java.util.List;

import app.wheel.ArrayWheelAdapter;
import app.wheel.WheelChangedListener;

/** A picker wheel of strings (the auto night mode's hour and minute columns): a {@link WheelView}. */
public class LoopView extends WheelView {

    /**
     * Null until setLoopListener; changes made before then are not reported.
     */
    private LoopListener loopListener;
    private int initPosition;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cyclic by default; setCanLoop can turn this off.
        setCyclic(true);
        addChangingListener(new WheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (loopListener != null) {
                    loopListener.onItemSelected(newValue);
                }
            }
        });
    }

    public void setDataList(List<String> items) {
        setAdapter(new ArrayWheelAdapter<>(items.toArray(new String[0])));
        // A new adapter was just set, so the remembered position is applied again.
        setCurrentItem(initPosition);
    }

    public void setLoopListener(LoopListener listener) {
        this.loopListener = listener;
    }

    public void setCanLoop(boolean loop) {
        setCyclic(loop);
    }

    /** The item shown first (kept for a list set later). */
    public void setInitPosition(int position) {
        initPosition = position;
        setCurrentItem(position);
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        // Converts sp to pixels for this screen, then passes that size and four fifths of it, e.g.
        // 20 px gives 20 and 16.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        setTextSize(px, px * 4 / 5);
    }

    public void setTexttoLeftOrRightOffest(int offset) {
        setTextOffsetX(offset);
    }
}
