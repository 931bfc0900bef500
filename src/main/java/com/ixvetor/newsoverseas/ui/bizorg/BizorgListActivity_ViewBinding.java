/*
 * Binds the tab strip and pager of the organization list screen to the activity's fields, failing
 * with the field name if either view is missing or of another type. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class BizorgListActivity_ViewBinding implements Unbinder {
    private BizorgListActivity target;

    public BizorgListActivity_ViewBinding(BizorgListActivity target, View source) {
        this.target = target;

        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BizorgListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlTab = null;
        target.mViewpager = null;

    }
}
