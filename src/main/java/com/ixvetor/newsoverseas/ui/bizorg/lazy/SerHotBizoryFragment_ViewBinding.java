/*
 * Butter Knife binding for SerHotBizoryFragment. It fills recyclerView and lay_default from the
 * source view; both lookups check the type and throw if the view is missing or of the wrong class.
 * unbind clears both fields and the target, and any call after the first throws
 * IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SerHotBizoryFragment_ViewBinding implements Unbinder {
    private SerHotBizoryFragment target;

    public SerHotBizoryFragment_ViewBinding(SerHotBizoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Checked as a LinearLayout, which matches the type of the fragment's field.
        target.lay_default = Utils.findRequiredViewAsType(source, R.id.lay_default, "field 'lay_default'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SerHotBizoryFragment target = this.target;
        // This is the state left after an earlier unbind, because target was set to null then.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.lay_default = null;
        }
    }
}
