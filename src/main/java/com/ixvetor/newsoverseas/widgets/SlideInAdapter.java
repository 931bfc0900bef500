package com.ixvetor.newsoverseas.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.Adapter that animates items so that they slide in from the bottom.
 *
 * @param <VH> the view holder type of the items in the recycler view.
 */
public abstract class SlideInAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private boolean animationFinished = false;
    private boolean delayByPosition = true;
    private Integer baseDelay = 0;
    private int lastAnimatedPosition = -1;

    private void animateItem(View vue, int position) {
        // This is set when the first animation ends, so only items bound before then ever slide
        // in.
        if (animationFinished) return;

        // Only positions beyond the highest one animated so far slide in, so scrolling back never
        // replays. For example, position 5 with baseDelay 0 waits 5 * 40 = 200 ms and then
        // animates for 300 ms.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            vue.setTranslationY(100);
            vue.setAlpha(0);
            vue.animate().translationY(0).alpha(1).setStartDelay(baseDelay + (delayByPosition ? position * 40 : 0)).setInterpolator(new DecelerateInterpolator(2f)).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animationFinished = true;
                }
            }).start();
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        View vue = holder.itemView;
        animateItem(vue, position);
        bindItem(holder, position);
    }

    /**
     * Subclass implements this to define the handle function for bind item.
     *
     * @param holder   itemView holder
     * @param position position to be displayed.
     */
    public abstract void bindItem(VH holder, int position);

}
