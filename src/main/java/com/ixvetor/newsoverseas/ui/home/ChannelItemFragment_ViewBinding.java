/*
 * Binds ChannelItemFragment's five views from the inflated layout by id, casting each to its field
 * type. A missing id or a wrong type fails in findRequiredViewAsType, with the quoted field name
 * in the message. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class ChannelItemFragment_ViewBinding implements Unbinder {
    private ChannelItemFragment target;

    public ChannelItemFragment_ViewBinding(ChannelItemFragment target, View source) {
        this.target = target;

        target.mFlTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'mFlTab'", FrameLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", CommonTabLayout.class);
        target.switchLanguage = Utils.findRequiredViewAsType(source, R.id.switch_language, "field 'switchLanguage'", ImageView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_srarch, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind finds null and throws.
        this.target = null;

        target.mFlTab = null;
        target.mViewpager = null;
        target.mTlTab = null;
        target.switchLanguage = null;
        target.llSearch = null;
    }
}
