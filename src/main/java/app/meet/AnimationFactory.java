/*
 * Builds the meet screen's like animation as one set that combines a scale and a fade.
 */
package app.meet;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The meet screen's animations.
 */
final class AnimationFactory {

    private AnimationFactory() {
    }

    /** A liked card pops up from its centre and fades out. */
    static Animation likeAnimation() {
        // true makes both child animations use the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(400);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        // The fade waits out the 400 ms grow from 60% to 120% of the card's size, then runs for
        // 300 ms, so the set lasts 700 ms in all.
        fade.setStartOffset(400);
        fade.setDuration(300);
        set.addAnimation(grow);
        set.addAnimation(fade);
        return set;
    }
}
