/*
 * Binds the two views that AddAddressBookFragment needs, the RecyclerView and the progress
 * container, from the inflated layout into the fragment's fields, and clears them again on unbind.
 * A missing view or a view of the wrong type makes the constructor fail.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AddAddressBookFragment_ViewBinding implements Unbinder {
    private AddAddressBookFragment target;

    public AddAddressBookFragment_ViewBinding(AddAddressBookFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.progressContainer, "field 'mProgressContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddAddressBookFragment target = this.target;
        // Unbinding is allowed once. The reference is cleared first, so a second call throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressContainer = null;
    }
}
