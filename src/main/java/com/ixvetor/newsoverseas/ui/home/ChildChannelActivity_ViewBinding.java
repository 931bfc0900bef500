/*
 * Binds the one extra view ChildChannelActivity adds to its pull-to-refresh recycler base: the
 * base binding runs first, then the update-count TextView is looked up by id.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class ChildChannelActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
    private ChildChannelActivity activity;

    public ChildChannelActivity_ViewBinding(ChildChannelActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mTvUpdataNumber = Utils.findRequiredViewAsType(view, R.id.tv_updata_number, "field 'mTvUpdataNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ChildChannelActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the stored activity before clearing fields makes a second unbind throw, and
            // the base class's own views are released last by super.unbind().
            this.activity = null;
            activity.mTvUpdataNumber = null;
            super.unbind();
        }
    }
}
