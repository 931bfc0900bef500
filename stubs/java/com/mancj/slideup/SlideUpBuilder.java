// Stand-in for SlideUp's builder (com.mancj.slideup, served by no registry): the view to slide, its
// listeners, the side it comes from and whether it starts shown.
package com.mancj.slideup;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideUpBuilder {
    private final View sliderView;
    private final List<SlideUp.Listener> listeners = new ArrayList<>();
    private int startGravity = Gravity.BOTTOM;
    private SlideUp.State startState = SlideUp.State.HIDDEN;
    private boolean logging;

    public SlideUpBuilder(View sliderView) {
        this.sliderView = sliderView;
    }

    public SlideUpBuilder withListeners(SlideUp.Listener... listeners) {
        this.listeners.addAll(Arrays.asList(listeners));
        return this;
    }

    public SlideUpBuilder withStartGravity(int gravity) {
        startGravity = gravity;
        return this;
    }

    public SlideUpBuilder withLoggingEnabled(boolean enabled) {
        logging = enabled;
        return this;
    }

    public SlideUpBuilder withStartState(SlideUp.State state) {
        startState = state;
        return this;
    }

    /** Dragging the slider out from another view is not done here; the buttons show and hide it. */
    public SlideUpBuilder withSlideFromOtherView(View view) {
        return this;
    }

    public SlideUp build() {
        if (logging) {
            Log.d("SlideUp", "slider from gravity " + startGravity + ", starts " + startState);
        }
        return new SlideUp(sliderView, listeners, startGravity, startState);
    }
}
