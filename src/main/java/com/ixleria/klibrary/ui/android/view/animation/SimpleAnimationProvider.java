/*
 * Implements a sliding page turn whose speed grows by half every frame. AnimationProvider sets the
 * mode, target and signed speed; doStep then moves the end point away from the start until the
 * offset reaches a full page width or height (forward), or returns to or crosses zero (backward),
 * and then calls finishAnimation.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import com.ixleria.klibrary.core.view.ZLViewEnums.Direction;
import com.ixleria.klibrary.core.view.ZLViewEnums.PageIndex;

/**
 * A turn that moves the page along its direction, faster each frame, until it is a whole page
 * away (or, going back, until it is where it started).
 */
public abstract class SimpleAnimationProvider extends AnimationProvider {

    protected SimpleAnimationProvider(BitmapManager bitmapManager) {
        super(bitmapManager);
    }

    @Override
    public PageIndex getPageToScrollTo(int x, int y) {
        int diff = myDirection.IsHorizontal ? x - myStartX : y - myStartY;
        if (diff == 0) {
            return PageIndex.current;
        }
        boolean towardsStart = diff < 0;
        boolean nextTowardsStart = myDirection == Direction.rightToLeft || myDirection == Direction.up;
        // With rightToLeft, a drag from x 500 to 300 gives diff -200, towards the start, which
        // matches, so next; a drag to 700 gives previous.
        return towardsStart == nextTowardsStart ? PageIndex.next : PageIndex.previous;
    }

    @Override
    protected void setupAnimatedScrollingStart(Integer x, Integer y) {
        myStartX = myEndX = x != null ? x : 0;
        myStartY = myEndY = y != null ? y : 0;
    }

    @Override
    protected void startAnimatedScrollingInternal(int speed) {
    }

    @Override
    public void doStep() {
        if (!getMode().equals(Mode.AnimatedScrollingForward) && !getMode().equals(Mode.AnimatedScrollingBackward)) {
            return;
        }
        boolean horizontal = myDirection.IsHorizontal;
        int before = horizontal ? myEndX - myStartX : myEndY - myStartY;
        int step = Math.round(mySpeed);
        int after = before + step;
        // Speed grows after the step is taken, so from speed 10 the offsets run 10, 25, 48.
        mySpeed *= 1.5f;
        int size = horizontal ? myWidth : myHeight;
        boolean done;
        if (getMode() == Mode.AnimatedScrollingForward) {
            done = Math.abs(after) >= size;
            if (done) {
                after = after > 0 ? size : -size;
            }
        } else {
            // Going back, a step that jumps past the start flips the offset's sign, which also
            // ends the turn, with the offset clamped to zero.
            done = after == 0 || (before > 0) != (after > 0);
            if (done) {
                after = 0;
            }
        }
        if (horizontal) {
            myEndX = myStartX + after;
        } else {
            myEndY = myStartY + after;
        }
        if (done) {
            finishAnimation();
        }
    }
}
