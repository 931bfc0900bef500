/*
 * Binds ChinaFragment's pager, menu list and container by id; findRequiredViewAsType throws when
 * an id is missing or the view has another type, so a layout change fails at bind time rather than
 * later.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MainViewPager;

public class ChinaFragment_ViewBinding implements Unbinder {
    private ChinaFragment target;

    public ChinaFragment_ViewBinding(ChinaFragment target, View source) {
        this.target = target;

        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", MainViewPager.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChinaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling the fields again.
        this.target = null;

        target.mViewpager = null;
        target.mRecycleView = null;
        target.mLinear = null;
    }
}
