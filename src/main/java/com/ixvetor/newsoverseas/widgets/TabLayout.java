/*
 * Keeps one child marked selected and reports selection changes to an IndexChangeListener. After
 * inflation, children that are RelativeLayouts become clickable tabs and the first child starts
 * selected. Clicks and setSelectedIndex both change the selected state and then notify through a
 * Runnable posted to the Handler, so listeners run on a later turn of its message queue.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Tab组件
 */
public class TabLayout extends LinearLayout implements View.OnClickListener {
    protected Handler handler = new Handler();
    protected IndexChangeListener listener;
    protected int selectedIndex = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onClick(final View v) {
        // The whole switch is deferred. The cast assumes the clicked view and the previously
        // selected child are RelativeLayouts, which holds for the tabs wired in onFinishInflate.
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (selectedIndex >= 0)
                    ((RelativeLayout) getChildAt(selectedIndex)).setSelected(false);
                ((RelativeLayout) getChildAt(indexOfChild(v))).setSelected(true);
                // The listener gets the clicked view and its index. A click on the already
                // selected tab still notifies.
                selectedIndex = indexOfChild(v);
                if (listener != null)
                    listener.onIndexChanged(v, selectedIndex);
            }

        });

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (!(view instanceof RelativeLayout))
                continue;
            view.setOnClickListener(this);
            // Only child 0 is preselected, and only if it is a RelativeLayout; otherwise
            // selectedIndex stays -1.
            if (i == 0) {
                view.setSelected(true);
                selectedIndex = 0;
            }
        }
    }

    public void setOnSelectedIndexChangedListener(IndexChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes and the current index are ignored, so no notification is sent for
        // them.
        if (index < 0 || index >= getChildCount()
                || selectedIndex == index)
            return;
        if (selectedIndex >= 0)
            getChildAt(selectedIndex).setSelected(false);
        selectedIndex = index;
        // The selection changes at once, but the listener runs later with a null view. It reads
        // selectedIndex when it runs, so it reports the latest value if that has changed in the
        // meantime.
        getChildAt(index).setSelected(true);
        if (listener != null)

            handler.post(new Runnable() {

                @Override
                public void run() {
                    if (listener != null)
                        listener.onIndexChanged(null, selectedIndex);
                }

            });
    }

    public interface IndexChangeListener {
        void onIndexChanged(View v, int index);
    }
}
