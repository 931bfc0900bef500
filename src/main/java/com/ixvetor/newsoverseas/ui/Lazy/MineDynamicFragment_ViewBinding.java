/*
 * Butter Knife binding for MineDynamicFragment: its constructor finds the required recycler_view
 * in the inflated layout and stores it in the fragment's recyclerView, and unbind sets that field
 * back to null.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MineDynamicFragment_ViewBinding implements Unbinder {
    private MineDynamicFragment target;

    public MineDynamicFragment_ViewBinding(MineDynamicFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineDynamicFragment target = this.target;
        // Clearing target before nulling the view makes any second unbind call fail with this
        // exception rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
