// Stand-in for LoopView (com.weigan.loopview, served by no registry): a wheel of text items to pick
// one from, here Android's NumberPicker showing the items; it can wrap around (loop) or stop at the
// ends.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends NumberPicker {
    private final List<String> items = new ArrayList<>();

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setValue(0);
    }

    /** The index of the item shown in the middle, or -1 with no items. */
    public int getSelectedItem() {
        return items.isEmpty() ? -1 : getValue();
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        if (!items.isEmpty()) {
            setValue(Math.max(0, Math.min(position, items.size() - 1)));
        }
    }

    public void setLoop(boolean loop) {
        setWrapSelectorWheel(loop);
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(getSelectedItem());
            }
        });
    }

    /** In px, as the wheel's text size. */
    public void setMaxTextSize(float size) {
        setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
        invalidate();
    }
}
