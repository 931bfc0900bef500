/*
 * Binds the fragment's list, empty-state text and two layout views from the source view into its
 * fields, and routes clicks on the add button through a debouncing listener to onViewClick. unbind
 * undoes this by clearing those fields and detaching the button listener, and can run once per
 * binding.
 */
package com.ixvetor.newsoverseas.ui.socialcontact.lazy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CircleDynamicFragment_ViewBinding implements Unbinder {
    private CircleDynamicFragment target;

    /**
     * Holds the add button so unbind can remove its click listener after the fragment's fields are
     * cleared.
     */
    private View btnAdd;

    public CircleDynamicFragment_ViewBinding(final CircleDynamicFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tv_none = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
        target.lay_apply = Utils.findRequiredView(source, R.id.lay_apply, "field 'lay_apply'");
        target.lay_no_data = Utils.findRequiredView(source, R.id.lay_no_data, "field 'lay_no_data'");
        View view;
        // The description string is only used in the error raised when the view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
        btnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CircleDynamicFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_none = null;
        target.lay_apply = null;
        target.lay_no_data = null;

        btnAdd.setOnClickListener(null);
        btnAdd = null;
    }
}
