/*
 * Looks up the rv_city RecyclerView by id for ChannelAreaFragment, and unbind clears that field. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ChannelAreaFragment_ViewBinding implements Unbinder {
    private ChannelAreaFragment target;

    public ChannelAreaFragment_ViewBinding(ChannelAreaFragment target, View source) {
        this.target = target;

        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChannelAreaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvCity = null;
    }
}
