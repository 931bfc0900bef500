/*
 * Keeps one index, currentItem, and draws the adapter's items as equal rows around it, plus one
 * extra row at each end. A drag shifts the rows by dragOffset and steps currentItem each time they
 * pass half a row; both the drag and setCurrentItem reach listeners through the same path, only
 * when the index really changes. Lifting the finger snaps the offset back to zero. Adapter,
 * visible count and text sizes change the measured height, hence their requestLayout.
 */
package com.ixvetor.newsoverseas.widgets.ChooseWheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.wheel.WheelAdapter;
import app.wheel.WheelChangedListener;
import app.wheel.WheelScrollListener;

/**
 * A picker wheel: the adapter's items in a column with the current one in the middle, between two
 * lines. Dragging turns the wheel an item at a time; letting go settles on the middle item. A
 * cyclic wheel runs on from its last item to its first. Changing listeners hear every change of
 * the current item, scrolling listeners the start and end of a drag.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private int currentItem;
    /**
     * Always odd and at least 1, so the middle row has as many rows above as below.
     */
    private int visibleItems = 5;
    private boolean cyclic;
    private String label;
    private int textOffsetX;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<WheelChangedListener> changingListeners = new ArrayList<>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    /**
     * Pixels the rows are shifted by the finger, kept within half a row either way.
     */
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        selectedPaint.setColor(0xFF222222);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(0xFF999999);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(density);
        setTextSize((int) (18 * density), (int) (16 * density));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the old index into the new range without telling listeners; with no items min
        // gives -1 and max turns it into 0.
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Text sizes in pixels of the middle item and of the others. */
    public void setTextSize(int selectedSize, int itemSize) {
        selectedPaint.setTextSize(selectedSize);
        itemPaint.setTextSize(itemSize);
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        // OR with 1 rounds an even count up: 4 becomes 5, while 0 and negatives become 1.
        this.visibleItems = Math.max(1, count | 1);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Text put after the middle item (a unit such as "年"). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Moves the items' text right (or left, when negative) by offset pixels. */
    public void setTextOffsetX(int offset) {
        this.textOffsetX = offset;
        invalidate();
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index the middle item (wrapped on a cyclic wheel, else kept in range). */
    public void setCurrentItem(int index) {
        int total = count();
        if (total == 0) {
            return;
        }
        // On a cyclic wheel of 10 items, -1 wraps to 9 and 12 to 2; otherwise they clamp to 0 and
        // 9.
        int target = cyclic ? ((index % total) + total) % total : Math.max(0, Math.min(index, total - 1));
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            for (WheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, target);
            }
        }
        invalidate();
    }

    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index);
    }

    private int itemHeight() {
        // Row height is 2.2 times the larger text size: 36px text gives 79px rows.
        return (int) (Math.max(selectedPaint.getTextSize(), itemPaint.getTextSize()) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Five rows of 79px ask for 395px, which resolveSize may shrink to the parent's limit.
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private String itemAt(int index) {
        int total = count();
        if (total == 0) {
            return null;
        }
        if (cyclic) {
            // Cyclic indexes wrap in both directions; on a plain wheel rows past either end return
            // null and are skipped in onDraw.
            index = ((index % total) + total) % total;
        } else if (index < 0 || index >= total) {
            return null;
        }
        return adapter.getItem(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textOffsetX;
        // One row more than half on each side, so with 5 visible, offsets -3 to 3 are drawn and a
        // row is ready to slide in during a drag.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = itemAt(currentItem + i);
            if (text == null) {
                continue;
            }
            Paint paint = i == 0 ? selectedPaint : itemPaint;
            if (i == 0 && !TextUtils.isEmpty(label)) {
                text = text + label;
            }
            // Subtracting the midpoint of ascent and descent centres the glyphs on the row's
            // middle instead of sitting them on it.
            float y = centerY + i * itemHeight + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x, y, paint);
        }
        // The two lines bound the middle row, half a row above and below the centre.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            // Returning false lets a disabled or empty wheel pass touches on.
            return false;
        }
        int itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Taking the gesture from DOWN on and stopping parents from intercepting keeps a
                // scrolling parent from stealing the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down past half a row shows the previous item: with 80px rows an offset
                // of 130 steps back twice and leaves -30. A plain wheel stops stepping at its
                // first or last item.
                while (dragOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    dragOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (dragOffset < -itemHeight / 2f && (cyclic || currentItem < count() - 1)) {
                    dragOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // The clamp matters at a plain wheel's ends, where the loops stop, so the rows
                // move at most half a row beyond the end item.
                dragOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting snaps the rows back onto currentItem; a tap without any move fires no
                // scrolling callbacks.
                dragOffset = 0;
                invalidate();
                if (dragging) {
                    dragging = false;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
