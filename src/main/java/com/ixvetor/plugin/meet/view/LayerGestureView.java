/*
 * Turns raw touches on this overlay into a card drag. handleTouch records the down point in the
 * tracker and snapshots cardView once the finger passes the touch slop. It then keeps offsetX and
 * offsetY as the finger's distance from the down point, and onDraw paints the snapshot shifted by
 * them. On up or cancel, animateTo moves the offsets to a throw-away point or back to zero. It
 * then clears the drag and tells gestureListener which way it ended. While that animation runs,
 * all touches are ignored.
 */
package com.ixvetor.plugin.meet.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.meet.GestureTracker;

/**
 * The layer over the meet cards that takes the drag of the front card: it draws the card (cardView's
 * picture) where the finger takes it, tilted with the drag, and on release flings it off the screen
 * when it was moved far or fast enough, else lays it back.
 */
public class LayerGestureView extends View {

    /** What the drag does. */
    public enum LayerGestureType {
        TouchMoveBefore, TouchStart, TouchCancel, FlingStart
    }

    /** Told of the drag's stages and when a flung card has left the screen. */
    public interface GestureListener {
        void onGesture(LayerGestureType type);

        void onFlingComplete();
    }

    /** The front card whose picture is dragged. */
    public View cardView;
    public GestureListener gestureListener;

    private final GestureTracker tracker;
    /**
     * Snapshot of cardView taken when the drag starts; null when no drag is shown, and then onDraw
     * draws nothing.
     */
    private Bitmap card;
    private float offsetX;
    private float offsetY;
    /**
     * True from the start of a release animation to its end; handleTouch drops every event
     * meanwhile.
     */
    private boolean animating;

    public LayerGestureView(Context context) {
        this(context, null);
    }

    public LayerGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tracker = new GestureTracker(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        return true;
    }

    public void handleTouch(MotionEvent event) {
        // Both cardView and gestureListener must be set before touches do anything.
        if (animating || cardView == null || gestureListener == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracker.moved = false;
                tracker.downTime = event.getEventTime();
                tracker.startPoint.set(event.getX(), event.getY());
                tracker.lastPoint.set(event.getX(), event.getY());
                // Sent on every down, even when the touch later turns out to be a tap.
                gestureListener.onGesture(LayerGestureType.TouchMoveBefore);
                break;
            case MotionEvent.ACTION_MOVE:
                tracker.currentPoint.set(event.getX(), event.getY());
                offsetX = event.getX() - tracker.startPoint.x;
                offsetY = event.getY() - tracker.startPoint.y;
                tracker.moveDistance = (float) Math.hypot(offsetX, offsetY);
                // The snapshot is taken once per gesture, at the first move beyond the slop; a
                // zero-sized cardView yields a null snapshot, so nothing is drawn.
                if (!tracker.moved && tracker.moveDistance > tracker.touchSlop) {
                    tracker.moved = true;
                    card = snapshot(cardView);
                    gestureListener.onGesture(LayerGestureType.TouchStart);
                }
                tracker.lastPoint.set(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never passed the slop ends here with no animation and no further
                // callback.
                if (!tracker.moved) {
                    break;
                }
                // At least 1 ms so the division cannot be by zero; speed is pixels per
                // millisecond.
                long time = Math.max(1, event.getEventTime() - tracker.downTime);
                tracker.speed = tracker.moveDistance / time;
                // A cancel always lays the card back. On a 1080 px view, an up after a 400 px
                // sideways drag flings (400 > 360), as does a 300 px move in 200 ms (1.5 px/ms).
                boolean fling = event.getActionMasked() == MotionEvent.ACTION_UP
                        && (Math.abs(offsetX) > getWidth() / 3f || tracker.speed > 1f);
                if (fling) {
                    gestureListener.onGesture(LayerGestureType.FlingStart);
                    // Stretches the drag direction to 1.5 view widths: width 1080 and offset (300,
                    // 400) give distance 500, scale 3.24 and target (972, 1296), 1620 px away.
                    float scale = getWidth() * 1.5f / Math.max(1f, tracker.moveDistance);
                    animateTo(offsetX * scale, offsetY * scale, true);
                } else {
                    animateTo(0, 0, false);
                }
                break;
            default:
                break;
        }
    }

    private void animateTo(final float x, final float y, final boolean flung) {
        animating = true;
        // The start is captured because the update listener overwrites offsetX and offsetY on
        // every frame.
        final float fromX = offsetX;
        final float fromY = offsetY;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                offsetX = fromX + (x - fromX) * fraction;
                offsetY = fromY + (y - fromY) * fraction;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The drag is cleared before the listener is told, so it sees this view idle and
                // may start a new gesture.
                animating = false;
                card = null;
                offsetX = offsetY = 0;
                invalidate();
                if (flung) {
                    gestureListener.onFlingComplete();
                } else {
                    gestureListener.onGesture(LayerGestureType.TouchCancel);
                }
            }
        });
        animator.start();
    }

    private static Bitmap snapshot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the card's current look into the bitmap; later changes to cardView don't show
        // during the drag.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (card == null || cardView == null) {
            return;
        }
        int[] own = new int[2];
        int[] cardAt = new int[2];
        getLocationInWindow(own);
        cardView.getLocationInWindow(cardAt);
        canvas.save();
        // Window positions place the snapshot exactly over cardView before the drag offset moves
        // it. The rotation pivots at the card's bottom centre, so 540 px right on a 1080 px view
        // tilts it 7.5 degrees.
        canvas.translate(cardAt[0] - own[0] + offsetX, cardAt[1] - own[1] + offsetY);
        // The card tilts with the sideways drag, up to 15 degrees a screen width.
        canvas.rotate(15f * offsetX / Math.max(1, getWidth()), card.getWidth() / 2f, card.getHeight());
        canvas.drawBitmap(card, 0, 0, null);
        canvas.restore();
    }
}
