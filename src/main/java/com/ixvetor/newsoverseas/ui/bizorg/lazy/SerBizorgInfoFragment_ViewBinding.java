/*
 * Binds SerBizorgInfoFragment's recyclerView and lay_default from the inflated view by id, and
 * nulls both fields on unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SerBizorgInfoFragment_ViewBinding implements Unbinder {
    private SerBizorgInfoFragment target;

    public SerBizorgInfoFragment_ViewBinding(SerBizorgInfoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // lay_default is looked up as a plain View, to match its field type, while recyclerView
        // must be a RecyclerView.
        target.lay_default = Utils.findRequiredView(source, R.id.lay_default, "field 'lay_default'");
    }

    @Override
    public void unbind() {
        SerBizorgInfoFragment target = this.target;
        // unbind can succeed only once; any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lay_default = null;
    }
}
