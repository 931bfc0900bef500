package helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

/**
 * The "praised" bounce of a praise button: the view swells and settles back each time play runs.
 */
public class PraiseAnimator {

    private final View target;
    private AnimatorSet animator;
    private boolean repeat;

    public PraiseAnimator(Activity activity, View target) {
        this.target = target;
    }

    /** With repeat on, a play during a running bounce starts it again; off, that play is ignored. */
    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void prepare() {
        animator = new AnimatorSet();
        animator.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.4f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.4f, 1f));
        animator.setDuration(400);
    }

    public void play() {
        if (animator == null) {
            prepare();
        }
        if (animator.isRunning()) {
            if (!repeat) {
                return;
            }
            animator.cancel();
        }
        animator.start();
    }
}
