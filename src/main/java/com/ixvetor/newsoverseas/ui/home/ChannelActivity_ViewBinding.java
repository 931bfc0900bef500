/*
 * Binds the four views ChannelActivity needs from its inflated layout. The constructor looks up
 * each required view by id and casts it to the field's type. unbind clears those fields so the
 * fragment no longer holds its view references. A second call to unbind throws
 * IllegalStateException, because the first call already cleared the target.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class ChannelActivity_ViewBinding implements Unbinder {
    private ChannelActivity target;

    public ChannelActivity_ViewBinding(ChannelActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type. The quoted field name appears in that error message.
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.home_channel_rv, "field 'mRecy'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
        target.rlChannel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rlChannel'", RelativeLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        ChannelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecy = null;
        target.viewPager = null;

        target.rlChannel = null;
        target.appBar = null;
    }
}
