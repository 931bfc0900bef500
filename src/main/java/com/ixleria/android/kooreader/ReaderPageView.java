/*
 * Lays a book's text out once per view size in a StaticLayout and cuts its lines into pages,
 * keeping each page's first line in pageStarts. Pages are drawn on demand into three cached
 * bitmaps, one per PageIndex, which the ShiftAnimationProvider reaches through this view as its
 * BitmapManager; shift moves the current page and drops the cache, since each slot is relative to
 * it. Touches start a manual drag or a tap turn, and onDraw either draws and steps the animation,
 * reposting itself while it runs, or draws the current page's bitmap. Every repagination and shift
 * reports the page and count to the listener.
 */
package com.ixleria.android.kooreader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixleria.klibrary.core.view.ZLView;
import com.ixleria.klibrary.core.view.ZLViewEnums.Direction;
import com.ixleria.klibrary.core.view.ZLViewEnums.PageIndex;
import com.ixleria.klibrary.ui.android.view.animation.AnimationProvider;
import com.ixleria.klibrary.ui.android.view.animation.BitmapManager;
import com.ixleria.klibrary.ui.android.view.animation.ShiftAnimationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The open book's pages: its text laid out to the view's width and cut into pages of the view's
 * height. A drag turns a page with the shift animation; a tap on the left or right third turns to
 * the previous or next page.
 */
public class ReaderPageView extends View implements BitmapManager {

    /** Told when the page shown changed: its number from 0 and the count. */
    public interface OnPageChangeListener {
        void onPageChanged(int page, int count);
    }

    /**
     * Converted to pixels in the constructor; besides the margin round the text it is the distance
     * a finger must move sideways before a touch becomes a drag.
     */
    private static final int PADDING_DP = 16;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final AnimationProvider animation = new ShiftAnimationProvider(this);
    private final int padding;
    private CharSequence text = "";
    /**
     * Null until the first paginate with a positive size.
     */
    private StaticLayout layout;
    /** The first line of each page. */
    private final List<Integer> pageStarts = new ArrayList<>();
    /**
     * Index into pageStarts, from 0.
     */
    private int page;
    /**
     * Page images by PageIndex ordinal; a null slot is drawn when getBitmap next asks for it.
     */
    private final Bitmap[] bitmaps = new Bitmap[3];
    private OnPageChangeListener listener;
    /**
     * Where the touch began; a drag is anchored here once it starts.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    /** The book as the reader application sees it. */
    final ZLView bookView = new ZLView() {
        @Override
        public boolean canScroll(PageIndex pageIndex) {
            // The current page can always scroll; previous or next only when that page exists, so
            // on page 0 previous gives -1 and false.
            return pageIndex == PageIndex.current || pageNumber(pageIndex) >= 0;
        }

        @Override
        public void onScrollingFinished(PageIndex pageIndex) {
            invalidate();
        }
    };

    public ReaderPageView(Context context) {
        super(context);
        textPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        // 18 sp, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, getResources().getDisplayMetrics());
        setBackgroundColor(Color.rgb(0xF5, 0xF0, 0xE1));
    }

    public void setText(CharSequence text) {
        // Null becomes empty text, and a new text always opens at its first page.
        this.text = text == null ? "" : text;
        page = 0;
        paginate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getPageCount() {
        return pageStarts.size();
    }

    public int getPage() {
        return page;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Repaginates at the same page number, clamped to the new count, not at the same place in
        // the text.
        paginate();
    }

    private void paginate() {
        pageStarts.clear();
        // Cleared before the size check, so even an early return leaves no stale page images.
        clearBitmaps();
        int width = getWidth() - 2 * padding;
        int height = getHeight() - 2 * padding;
        // Before layout the size is 0 and pageStarts stays empty, so getPageCount returns 0 and
        // nothing is drawn.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Line height is 1.2 times the font's with no added spacing and no extra top or bottom
        // font padding.
        layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, false);
        int line = 0;
        while (line < layout.getLineCount()) {
            pageStarts.add(line);
            int bottom = layout.getLineTop(line) + height;
            int next = line + 1;
            while (next < layout.getLineCount() && layout.getLineBottom(next) <= bottom) {
                next++;
            }
            line = next;
        }
        // Keeps at least one page, so the clamp below never goes negative.
        if (pageStarts.isEmpty()) {
            pageStarts.add(0);
        }
        // Page 9 with 6 pages now becomes page 5.
        page = Math.min(page, pageStarts.size() - 1);
        // Sized to the whole view, not the padded text area, like the page bitmaps.
        animation.setup(Direction.rightToLeft, getWidth(), getHeight(), 255);
        notifyPage();
        invalidate();
    }

    private int pageNumber(PageIndex index) {
        // Previous and next are one page either side of the current one; any page outside the
        // range gives -1.
        int number = index == PageIndex.next ? page + 1 : index == PageIndex.previous ? page - 1 : page;
        return number >= 0 && number < pageStarts.size() ? number : -1;
    }

    @Override
    public Bitmap getBitmap(PageIndex index) {
        int number = pageNumber(index);
        // Null when that page does not exist or the view has no width yet.
        if (number < 0 || getWidth() <= 0) {
            return null;
        }
        int slot = index.ordinal();
        if (bitmaps[slot] == null) {
            // A full-view image, drawn once and reused until clearBitmaps.
            bitmaps[slot] = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawPage(new Canvas(bitmaps[slot]), number);
        }
        return bitmaps[slot];
    }

    @Override
    public void shift(boolean forward) {
        // After a forward shift the old next page is current, so every cached slot is out of date
        // and is dropped.
        page += forward ? 1 : -1;
        clearBitmaps();
        notifyPage();
    }

    private void clearBitmaps() {
        bitmaps[0] = bitmaps[1] = bitmaps[2] = null;
    }

    private void notifyPage() {
        if (listener != null) {
            listener.onPageChanged(page, pageStarts.size());
        }
    }

    private void drawPage(Canvas canvas, int number) {
        canvas.drawColor(Color.rgb(0xF5, 0xF0, 0xE1));
        // A page out of range stays a blank sheet.
        if (layout == null || number >= pageStarts.size()) {
            return;
        }
        int first = pageStarts.get(number);
        // The page ends before the next page's first line, or at the layout's end for the last
        // page.
        int last = number + 1 < pageStarts.size() ? pageStarts.get(number + 1) : layout.getLineCount();
        int top = layout.getLineTop(first);
        int bottom = last > first ? layout.getLineTop(last) : top;
        canvas.save();
        // Moves the page's first line to the top margin; for a page starting at a line with top
        // 480, the shift is padding minus 480. The clip, in layout coordinates, hides the lines of
        // the pages around it.
        canvas.translate(padding, padding - top);
        canvas.clipRect(0, top, layout.getWidth(), bottom);
        layout.draw(canvas);
        canvas.restore();
    }

    /** Turns to the previous or next page, as a tap on that side does. */
    public void turn(PageIndex index) {
        // A turn is ignored while an animation runs, so fast taps do not stack.
        if (!animation.inProgress()) {
            // Speed is a twentieth of the width, at least 1: 54 for a width of 1080.
            animation.startAnimatedScrolling(index, null, null, Math.max(getWidth() / 20, 1));
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are swallowed while an animated turn runs.
        if (animation.getMode() == AnimationProvider.Mode.AnimatedScrollingForward
                || animation.getMode() == AnimationProvider.Mode.AnimatedScrollingBackward) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only sideways movement counts; a vertical swipe never starts a drag.
                if (!dragging && Math.abs(event.getX() - downX) > padding) {
                    dragging = true;
                    // Anchored at the down point, not at the point the threshold was passed.
                    animation.startManualScrolling((int) downX, (int) downY);
                }
                if (dragging) {
                    animation.scrollTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // A drag ends by animating on from where the finger left.
                    animation.startAnimatedScrolling(x, y, Math.max(getWidth() / 20, 1));
                } else if (x < getWidth() / 3) {
                    turn(PageIndex.previous);
                } else if (x > getWidth() * 2 / 3) {
                    turn(PageIndex.next);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag is finished like a release.
                if (dragging) {
                    dragging = false;
                    animation.startAnimatedScrolling(x, y, Math.max(getWidth() / 20, 1));
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animation.inProgress()) {
            animation.draw(canvas);
            // In manual mode the frames follow the finger through scrollTo; only animated modes
            // step and ask for the next frame, until the animation ends.
            if (animation.getMode() != AnimationProvider.Mode.ManualScrolling) {
                animation.doStep();
                postInvalidateOnAnimation();
            }
        } else {
            // The bitmap holds the page's own margin and background, so it is drawn at the origin.
            Bitmap current = getBitmap(PageIndex.current);
            if (current != null) {
                canvas.drawBitmap(current, 0, 0, null);
            }
        }
    }
}
