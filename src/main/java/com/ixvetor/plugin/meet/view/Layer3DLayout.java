package com.ixvetor.plugin.meet.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One card of the meet stack: drawn at its scale (the cards behind smaller), it can grow to
 * another scale, telling its listener under its id when it got there.
 */
public class Layer3DLayout extends FrameLayout {

    /** Told when a layer's scaling ended. */
    public interface LayerListener {
        void onScaleEnd(int layerId);
    }

    private static final long SCALE_DURATION = 250;

    private float scale = 1f;
    private int layerId;
    private LayerListener listener;

    public Layer3DLayout(Context context) {
        super(context);
    }

    public Layer3DLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layer's resting scale. */
    public void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setLayerListener(int layerId, LayerListener listener) {
        this.layerId = layerId;
        this.listener = listener;
    }

    /** Grows (or shrinks) to target, then tells the listener. */
    public void scaleTo(float target) {
        animate().setListener(null);
        animate().cancel();
        animate().scaleX(target).scaleY(target).setDuration(SCALE_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                if (listener != null) {
                    listener.onScaleEnd(layerId);
                }
            }
        }).start();
    }

    /** Back to the resting scale at once. */
    public void reset() {
        animate().setListener(null);
        animate().cancel();
        setScaleX(scale);
        setScaleY(scale);
    }
}
