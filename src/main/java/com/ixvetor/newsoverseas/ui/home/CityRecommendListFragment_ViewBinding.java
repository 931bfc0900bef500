/*
 * Binds the fragment's city list and tip text by id, throwing at bind time if either is missing or
 * of the wrong type; unbind nulls both and refuses a second call.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CityRecommendListFragment_ViewBinding implements Unbinder {
    private CityRecommendListFragment target;


    public CityRecommendListFragment_ViewBinding(final CityRecommendListFragment target, View source) {
        this.target = target;

        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.tv_tip=Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        CityRecommendListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        target.rvCity = null;
        target.tv_tip=null;
    }
}
