/*
 * Binds NewsMessageFragment's empty-state views after the base class binds its own views, and in
 * unbind clears them before the base class unbinds.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class NewsMessageFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private NewsMessageFragment target;

    public NewsMessageFragment_ViewBinding(NewsMessageFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or its view has
        // another type; the string names the field in that error.
        target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
        target.ivNoMessage = Utils.findRequiredViewAsType(source,R.id.iv_no_message,"field 'ivNoMessage'",ImageView.class);

    }

    @Override
    public void unbind() {
        NewsMessageFragment target = this.target;
        // A second unbind call throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noMessage = null;
        target.ivNoMessage = null;

        super.unbind();
    }
}
