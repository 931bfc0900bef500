/*
 * Butter Knife binding for MineVideoFragment: the constructor looks up the required recycler_view
 * and stores it in the fragment, and unbind nulls it again.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MineVideoFragment_ViewBinding implements Unbinder {
    private MineVideoFragment target;

    public MineVideoFragment_ViewBinding(MineVideoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineVideoFragment target = this.target;
        // A binding unbinds only once; after target is cleared, another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
