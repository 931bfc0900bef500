package com.ixvetor.libs.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvetor.newsoverseas.R;

/**
 * A page with the app's title bar on top: the bar (layout_action_bar, whose views ToolbarHolder
 * binds) and below it the page's own layout, which takes the rest of the height. A page whose
 * layout holds its own title bar (lin_title, with its own img_left) stands alone, so the ids it
 * shares with the app's bar find its own views.
 */
public class ActionBarViewGroup extends LinearLayout {

    public ActionBarViewGroup(Context context, int layoutResId) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(layoutResId, this, false);
        if (content.findViewById(R.id.lin_title) == null) {
            inflater.inflate(R.layout.layout_action_bar, this, true);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
