/*
 * Butter Knife binding for SerHomeBizoryCircleFragment. The constructor finds the RecyclerView
 * with id recycler_view and the view with id lay_default in the source view and stores them in the
 * fragment's fields. Both lookups throw if the view is missing. unbind nulls the fragment's fields
 * and the binder's reference, so a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SerHomeBizoryCircleFragment_ViewBinding implements Unbinder {
    private SerHomeBizoryCircleFragment target;

    public SerHomeBizoryCircleFragment_ViewBinding(SerHomeBizoryCircleFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Looked up as a plain View, without a type check.
        target.lay_default = Utils.findRequiredView(source, R.id.lay_default, "field 'lay_default'");
    }

    @Override
    public void unbind() {
        SerHomeBizoryCircleFragment target = this.target;
        // target is cleared after the first unbind, so this branch catches a repeated call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.lay_default = null;
        }
    }
}
