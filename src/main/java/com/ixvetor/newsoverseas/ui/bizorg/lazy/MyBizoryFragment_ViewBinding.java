/*
 * Binds MyBizoryFragment's recyclerView and lay_default from the inflated view by id, and clears
 * both fields again on unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MyBizoryFragment_ViewBinding implements Unbinder {
    private MyBizoryFragment target;

    public MyBizoryFragment_ViewBinding(MyBizoryFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or has the wrong type, so the layout must
        // contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.lay_default = Utils.findRequiredViewAsType(source, R.id.lay_default, "field 'lay_default'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBizoryFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lay_default = null;
    }
}
