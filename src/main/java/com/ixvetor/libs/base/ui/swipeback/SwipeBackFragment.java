package com.ixvetor.libs.base.ui.swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A fragment whose view can be dragged away to the right to close it (it pops itself).
 */
public abstract class SwipeBackFragment extends SupportFragment {

    private SwipeBackLayout swipeBackLayout;

    /** Wraps view in a swipe-back layout and returns that layout, to be the fragment's view. */
    protected View attachToSwipeBack(View view) {
        swipeBackLayout = new SwipeBackLayout(view.getContext());
        swipeBackLayout.attach(view);
        if (pendingEdgeLevel != null) {
            swipeBackLayout.setEdgeLevel(pendingEdgeLevel);
        }
        swipeBackLayout.setOnSwipeListener(new SwipeBackLayout.OnSwipeListener() {
            @Override
            public void onSlide(float offset) {
            }

            @Override
            public void onExecuted() {
                pop();
            }

            @Override
            public void onCancel() {
            }
        });
        return swipeBackLayout;
    }

    /** Takes effect on the layout attachToSwipeBack makes, when it is called before it. */
    protected void setEdgeLevel(SwipeBackLayout.EdgeLevel level) {
        if (swipeBackLayout == null) {
            pendingEdgeLevel = level;
        } else {
            swipeBackLayout.setEdgeLevel(level);
        }
    }

    private SwipeBackLayout.EdgeLevel pendingEdgeLevel;

    /**
     * Told by a page with a pager inside whether the pager shows its first page: only there does a
     * drag to the right close the page; on the others it turns the pager.
     */
    public void setFirstPageSelected(boolean firstPage) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(firstPage);
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
