/*
 * Binds the empty-result view of the organization list fragment after the base class has bound its
 * own views. unbind throws if it is called twice, clears noMessage, then lets the superclass clear
 * its fields.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class BizorgListFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private BizorgListFragment target;

    public BizorgListFragment_ViewBinding(BizorgListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BizorgListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noMessage = null;

        super.unbind();
    }

}
