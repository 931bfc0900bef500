// Stand-in for SlideUp (com.mancj.slideup, served by no registry): slides a view in from one side of
// the screen and out again, telling its listeners how far it is out (0 shown .. 100 hidden) and when
// it becomes visible or gone.
package com.mancj.slideup;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;

import java.util.List;

/**
 * The view moves only through show() and hide() here; this stub has no touch handling, while the
 * SlideUp library also lets the user drag the view in and out.
 */
public class SlideUp {
    public enum State {
        HIDDEN,
        SHOWED
    }

    public interface Listener {
        interface Slide extends Listener {
            void onSlide(float percent);
        }

        interface Visibility extends Listener {
            void onVisibilityChanged(int visibility);
        }
    }

    private static final long DURATION_MS = 300;

    private final View view;
    private final List<Listener> listeners;
    private final int gravity;
    private float percent;

    SlideUp(View view, List<Listener> listeners, int gravity, State startState) {
        this.view = view;
        this.listeners = listeners;
        this.gravity = gravity;
        setPercent(startState == State.HIDDEN ? 100 : 0);
        setVisibility(startState == State.HIDDEN ? View.GONE : View.VISIBLE);
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        animateTo(0);
    }

    public void hide() {
        animateTo(100);
    }

    private void animateTo(final float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(percent, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPercent((Float) animation.getAnimatedValue());
                if (animation.getAnimatedFraction() >= 1f && target >= 100) {
                    setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    private void setPercent(float value) {
        percent = value;
        float distance = percent / 100f;
        switch (gravity) {
            case Gravity.END:
            case Gravity.RIGHT:
                view.setTranslationX(distance * view.getWidth());
                break;
            case Gravity.START:
            case Gravity.LEFT:
                view.setTranslationX(-distance * view.getWidth());
                break;
            case Gravity.TOP:
                view.setTranslationY(-distance * view.getHeight());
                break;
            default:
                view.setTranslationY(distance * view.getHeight());
                break;
        }
        for (Listener listener : listeners) {
            if (listener instanceof Listener.Slide) {
                ((Listener.Slide) listener).onSlide(percent);
            }
        }
    }

    private void setVisibility(int visibility) {
        if (view.getVisibility() == visibility) {
            return;
        }
        view.setVisibility(visibility);
        for (Listener listener : listeners) {
            if (listener instanceof Listener.Visibility) {
                ((Listener.Visibility) listener).onVisibilityChanged(visibility);
            }
        }
    }
}
