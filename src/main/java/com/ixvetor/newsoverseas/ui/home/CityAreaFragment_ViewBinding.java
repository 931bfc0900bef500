/*
 * Binds CityAreaFragment's five views and routes taps on the letter header to onViewClicked.
 * unbind undoes both: it nulls the fields and detaches the click listener, and throws if called
 * twice.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.SideBar;

public class CityAreaFragment_ViewBinding implements Unbinder {
    private CityAreaFragment target;

    /**
     * Kept so unbind can remove the listener set on the header view after the fragment's own field
     * is cleared.
     */
    private View llLetterView;

    public CityAreaFragment_ViewBinding(final CityAreaFragment target, View source) {
        this.target = target;

        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
        // The header is looked up once and then cast, so the field and the click listener share
        // one view; castView throws if it is not a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_letter, "field 'llLetter' and method 'onViewClicked'");
        target.llLetter = Utils.castView(view, R.id.ll_letter, "field 'llLetter'", LinearLayout.class);
        llLetterView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the main thread
        // re-enables it, so rapid repeated taps usually fire onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CityAreaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCity = null;
        target.sideBar = null;
        target.tvLetter = null;
        target.llLetter = null;
        target.llTop = null;

        llLetterView.setOnClickListener(null);
        llLetterView = null;
    }
}
