/*
 * Binds SystemMessageFragment's two placeholder views on top of the bindings made by
 * BasePullWithRecyclerFragment_ViewBinding, whose constructor runs first. unbind clears these two
 * fields before delegating to the base unbind, and throws if called a second time.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class SystemMessageFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private SystemMessageFragment target;

    public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
        super(target, source);
        this.target = target;

        // Both ids must exist in the fragment's layout, or construction throws.
        target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
        target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_message, "field 'ivNoMessage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SystemMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noMessage = null;
        target.ivNoMessage = null;

        super.unbind();
    }
}
