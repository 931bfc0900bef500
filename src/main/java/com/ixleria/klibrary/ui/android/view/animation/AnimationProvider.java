package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.view.ZLViewEnums.Direction;
import com.ixleria.klibrary.core.view.ZLViewEnums.PageIndex;

/**
 * A page turn: dragged by hand (startManualScrolling, scrollTo), then animated to its end
 * (startAnimatedScrolling, doStep until it no longer is inProgress). A turn that ends on another
 * page shifts the BitmapManager and tells the reader's view. Positions are in pixels; the
 * displacement of the turn is end minus start.
 */
public abstract class AnimationProvider {

    public enum Mode {
        NoScrolling, ManualScrolling, AnimatedScrollingForward, AnimatedScrollingBackward
    }

    private final BitmapManager myBitmapManager;
    private Mode myMode = Mode.NoScrolling;
    private PageIndex myTarget = PageIndex.current;

    protected int myStartX;
    protected int myStartY;
    protected int myEndX;
    protected int myEndY;
    protected Direction myDirection;
    protected float mySpeed;
    protected int myWidth;
    protected int myHeight;
    protected int myColorLevel = 255;

    protected AnimationProvider(BitmapManager bitmapManager) {
        myBitmapManager = bitmapManager;
    }

    public void setup(Direction direction, int width, int height, int colorLevel) {
        myDirection = direction;
        myWidth = width;
        myHeight = height;
        myColorLevel = colorLevel;
    }

    public Mode getMode() {
        return myMode;
    }

    public boolean inProgress() {
        return myMode != Mode.NoScrolling;
    }

    public void terminate() {
        myMode = Mode.NoScrolling;
        mySpeed = 0;
    }

    public void startManualScrolling(int x, int y) {
        myMode = Mode.ManualScrolling;
        myStartX = myEndX = x;
        myStartY = myEndY = y;
    }

    public void scrollTo(int x, int y) {
        if (myMode == Mode.ManualScrolling) {
            myEndX = x;
            myEndY = y;
        }
    }

    /**
     * The drag was let go at (x, y): the turn runs on to the page dragged in when it moved over a
     * tenth of the page and that page exists, else it goes back.
     */
    public void startAnimatedScrolling(int x, int y, int speed) {
        if (myMode != Mode.ManualScrolling) {
            return;
        }
        scrollTo(x, y);
        int diff = myDirection.IsHorizontal ? myEndX - myStartX : myEndY - myStartY;
        int size = myDirection.IsHorizontal ? myWidth : myHeight;
        PageIndex page = getPageToScrollTo(x, y);
        boolean forward = diff != 0 && Math.abs(diff) > size / 10 && page != PageIndex.current
                && getBitmapByPageIndex(page) != null;
        if (diff == 0) {
            terminate();
            return;
        }
        myTarget = forward ? page : PageIndex.current;
        myMode = forward ? Mode.AnimatedScrollingForward : Mode.AnimatedScrollingBackward;
        mySpeed = (forward == diff > 0) ? speed : -speed;
        startAnimatedScrollingInternal(speed);
    }

    /** Turns to the page without a drag, from (x, y) or, with no point, from the page's edge. */
    public void startAnimatedScrolling(PageIndex page, Integer x, Integer y, int speed) {
        if (page == PageIndex.current || getBitmapByPageIndex(page) == null) {
            return;
        }
        boolean towardsStart = (page == PageIndex.next)
                == (myDirection == Direction.rightToLeft || myDirection == Direction.up);
        myTarget = page;
        myMode = Mode.AnimatedScrollingForward;
        mySpeed = towardsStart ? -speed : speed;
        setupAnimatedScrollingStart(x, y);
        startAnimatedScrollingInternal(speed);
    }

    /** Ends the running animation: a turn to another page shifts the pages and tells the view. */
    protected void finishAnimation() {
        PageIndex reached = myMode == Mode.AnimatedScrollingForward ? myTarget : PageIndex.current;
        terminate();
        if (reached != PageIndex.current) {
            forwardShift(reached == PageIndex.next);
        }
        if (ZLApplication.Instance() != null && ZLApplication.Instance().getCurrentView() != null) {
            ZLApplication.Instance().getCurrentView().onScrollingFinished(reached);
        }
    }

    public final void draw(Canvas canvas) {
        setFilter();
        drawInternal(canvas);
    }

    protected Bitmap getBitmapByPageIndex(PageIndex index) {
        return myBitmapManager.getBitmap(index);
    }

    protected void forwardShift(boolean forward) {
        myBitmapManager.shift(forward);
    }

    /** Draws the page the turn starts from at (x, y). */
    protected void drawBitmapFrom(Canvas canvas, int x, int y, Paint paint) {
        Bitmap bitmap = getBitmapByPageIndex(PageIndex.current);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }

    /** Draws the page the turn moves to at (x, y). */
    protected void drawBitmapTo(Canvas canvas, int x, int y, Paint paint) {
        Bitmap bitmap = getBitmapByPageIndex(getPageToScrollTo(myEndX, myEndY));
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }

    protected abstract void drawInternal(Canvas canvas);

    /** The page a turn towards (x, y) brings; current when it brings none. */
    public abstract PageIndex getPageToScrollTo(int x, int y);

    protected abstract void setupAnimatedScrollingStart(Integer x, Integer y);

    /** Moves the animation one frame on. */
    public abstract void doStep();

    protected abstract void startAnimatedScrollingInternal(int speed);

    protected abstract void setFilter();
}
