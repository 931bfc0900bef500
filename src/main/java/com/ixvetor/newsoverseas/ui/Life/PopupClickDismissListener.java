/*
 * Restores the screen when a filter tab's popup closes. It returns the activity window to full
 * opacity, resets the tab's background to the colour for the current night or day theme, and turns
 * the arrow back to its closed triangle.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.prefs.AppPrefs;

import com.ixvetor.newsoverseas.R;

class PopupClickDismissListener implements PopupWindow.OnDismissListener {
    final PopupClickListener popupClick;

    PopupClickDismissListener(PopupClickListener popupClick) {
        this.popupClick = popupClick;
    }

    @Override
    public void onDismiss() {
        popupClick.fragment.setWindowAlpha(1f);
        if (AppPrefs.isThemeNight(popupClick.fragment.hostContext)) {
            popupClick.anchorView.setBackgroundColor(Color.parseColor("#202124"));
        } else {
            popupClick.anchorView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        popupClick.arrowView.setBackgroundResource(R.drawable.food_triangle);
    }
}
