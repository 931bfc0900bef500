/*
 * A frame holding a bar view that fills it and a handle view 35dp tall at its top. After
 * attachRecyclerView, each list scroll shows the frame and moves the handle in proportion to the
 * scroll offset, and an idle list hides the frame when hiding is on. Dragging the handle turns its
 * position back into a scroll offset and scrolls the list by the difference, which fires
 * onScrolled and moves the handle. Touches before a list is attached are not taken.
 */
package com.ixvetor.libs.widgets.fastscroller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.utils.DensityUtils;

/**
 * A scroll bar beside a RecyclerView: the handle follows the list's scroll position, and dragging
 * it scrolls the list to the matching place. Unless hiding is turned off, the bar hides when the
 * list stops scrolling.
 */
public class RecyclerFastScroller extends FrameLayout {

    private final View bar;
    private final View handle;
    private RecyclerView recyclerView;
    private boolean hidingEnabled = true;
    /**
     * Target width in pixels, 0 until set. It is kept so it can be applied once layout params
     * exist.
     */
    private int touchTargetWidth;
    private Drawable handleNormal;
    private Drawable handlePressed;

    public RecyclerFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new View(context);
        handle = new View(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 35)));
        handle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onHandleTouch(event);
            }
        });
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // show ignores its animate flag and only makes the frame visible.
                show(false);
                placeHandle();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hidingEnabled) {
                    // INVISIBLE keeps the frame's space, so the surrounding layout does not shift.
                    setVisibility(INVISIBLE);
                }
            }
        });
    }

    public void setHidingEnabled(boolean hidingEnabled) {
        this.hidingEnabled = hidingEnabled;
    }

    public void show(boolean animate) {
        setVisibility(VISIBLE);
    }

    /** The width of the bar that takes touches, in dp. */
    public void setTouchTargetWidth(int widthDp) {
        touchTargetWidth = DensityUtils.dp2px(getContext(), widthDp);
        // Before the view is added to a parent it has no layout params. In that case the width is
        // applied later, in onAttachedToWindow.
        if (getLayoutParams() != null) {
            getLayoutParams().width = touchTargetWidth;
            requestLayout();
        }
    }

    /** The handle's height, in dp. */
    public void setTouchTargetHeight(int heightDp) {
        // The handle's layout params come from the addView in the constructor, so this works at
        // any time.
        handle.getLayoutParams().height = DensityUtils.dp2px(getContext(), heightDp);
        handle.requestLayout();
    }

    /** Space between the list's edge and the bar, in dp. */
    public void setMarginLeft(int marginDp) {
        setPadding(DensityUtils.dp2px(getContext(), marginDp), 0, 0, 0);
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    /** The handle's look at rest and while it is dragged. */
    public void setDrawable(Drawable normal, Drawable pressed) {
        handleNormal = normal;
        handlePressed = pressed;
        handle.setBackground(normal);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (touchTargetWidth > 0) {
            getLayoutParams().width = touchTargetWidth;
        }
    }

    private int scrollRange() {
        return recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
    }

    private void placeHandle() {
        int range = scrollRange();
        int travel = getHeight() - handle.getHeight();
        // For example, a range of 3000, an offset of 1500, a frame of 800 and a handle of 100 give
        // a travel of 700, a fraction of 0.5 and a handle 350 down. A list that fits on screen has
        // a range of 0 or less, so the handle stays at the top.
        float fraction = range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
        handle.setTranslationY(travel * fraction);
    }

    private boolean onHandleTouch(MotionEvent event) {
        if (recyclerView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle.setBackground(handlePressed);
                return true;
            case MotionEvent.ACTION_MOVE:
                int travel = getHeight() - handle.getHeight();
                // Subtracting the frame's top on screen and half the handle height makes the
                // handle's centre follow the finger.
                float y = event.getRawY() - getLocationY() - handle.getHeight() / 2f;
                float fraction = travel <= 0 ? 0f : Math.max(0f, Math.min(1f, y / travel));
                // scrollBy takes a change in position, so the current offset is subtracted. For
                // example, with a travel of 700 and y at 175 the fraction is 0.25, and a range of
                // 3000 gives 750. At an offset of 300 the list then scrolls by 450.
                int target = (int) (fraction * scrollRange()) - recyclerView.computeVerticalScrollOffset();
                recyclerView.scrollBy(0, target);
                return true;
            default:
                // Lifting, cancelling and any other action restore the resting drawable.
                handle.setBackground(handleNormal);
                return true;
        }
    }

    private int getLocationY() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1];
    }
}
