/*
 * Binds the four views StrategyImgInfoActivity needs, by id and by type, and nulls them again on
 * unbind. It has no click listeners, so unbinding only clears fields.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.DragSlopLayout;
import com.ixvetor.newsoverseas.widgets.PhotoViewPager;

public class StrategyImgInfoActivity_ViewBinding implements Unbinder {
    private StrategyImgInfoActivity activity;

    /**
     * Each lookup throws if its id is missing or holds another view type, so the layout must
     * contain all four.
     */
    public StrategyImgInfoActivity_ViewBinding(StrategyImgInfoActivity activity, View view) {
        this.activity = activity;
        activity.mViewpager = Utils.findRequiredViewAsType(view, R.id.news_photo_viewpager, "field 'mViewpager'", PhotoViewPager.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.photo_detail_title_tv, "field 'mTvTitle'", TextView.class);
        activity.mDragLayout = Utils.findRequiredViewAsType(view, R.id.drag_layout, "field 'mDragLayout'", DragSlopLayout.class);
        activity.mSvView = Utils.findRequiredViewAsType(view, R.id.sv_view, "field 'mSvView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        StrategyImgInfoActivity activity = this.activity;
        // A second unbind finds the field already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The activity reference is dropped before its fields, which is what makes the guard
            // above work.
            this.activity = null;
            activity.mViewpager = null;
            activity.mTvTitle = null;
            activity.mDragLayout = null;
            activity.mSvView = null;
        }
    }
}
