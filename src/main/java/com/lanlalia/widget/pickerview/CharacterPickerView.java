/*
 * Builds three equal-width columns in code, each a LoopView inside a FrameLayout, then passes the
 * whole view to a WheelPickerController. Data, text size, positions and looping all go through the
 * controller. The cyclic flag is held here until setPicker has supplied data, so calling setCyclic
 * before or after setPicker gives the same result. The option-change listener is adapted to the
 * controller's select callback.
 */
package com.lanlalia.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixvetor.newsoverseas.R;
import com.weigan.loopview.LoopView;

import java.util.List;

import picker.OptionChangeListener;
import picker.OptionSelectListener;

/**
 * Up to three wheels side by side (j_options1..3, the second and third in j_layout2 and j_layout3),
 * driven by a WheelPickerController.
 */
public class CharacterPickerView extends LinearLayout {

    /**
     * Created only after all three wheels have been added, so they are already children of this
     * view when the controller receives it.
     */
    private final WheelPickerController controller;
    private boolean cyclic;
    /**
     * Becomes true in setPicker; until then, setCyclic only records the flag.
     */
    private boolean hasData;

    public CharacterPickerView(Context context) {
        this(context, null);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A layout id of 0 means the first column's FrameLayout gets no id, while the second and
        // third get j_layout2 and j_layout3.
        addWheel(context, 0, R.id.j_options1);
        addWheel(context, R.id.j_layout2, R.id.j_options2);
        addWheel(context, R.id.j_layout3, R.id.j_options3);
        controller = new WheelPickerController(this);
    }

    private void addWheel(Context context, int layoutId, int wheelId) {
        FrameLayout layout = new FrameLayout(context);
        if (layoutId != 0) {
            layout.setId(layoutId);
        }
        LoopView wheel = new LoopView(context);
        wheel.setId(wheelId);
        layout.addView(wheel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A width of 0 with a weight of 1 gives each of the three columns a third of the width.
        addView(layout, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** The items of the first two wheels; the third stays hidden. */
    public void setPicker(List<String> options1, List<String> options2) {
        // null as the third list leaves the third wheel without items.
        controller.setData(options1, options2, null);
        hasData = true;
        // Applied after setData so a flag stored earlier by setCyclic takes effect on the new
        // items.
        controller.setLooping(cyclic);
    }

    public void setMaxTextSize(float textSize) {
        controller.setTextSize(textSize);
    }

    /** Whether the wheels wrap around from their last item to their first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        if (hasData) {
            controller.setLooping(cyclic);
        }
    }

    public void setCurrentPositions(int option1, int option2, int option3) {
        controller.setCurrentPositions(option1, option2, option3);
    }

    public void setOnOptionChangedListener(final OptionChangeListener listener) {
        // Every selection the controller reports is forwarded unchanged as an option change; the
        // listener must not be null when a selection arrives.
        controller.setOnSelectListener(new OptionSelectListener() {
            @Override
            public void onOptionSelected(int option1, int option2, int option3) {
                listener.onOptionChanged(option1, option2, option3);
            }
        });
    }
}
