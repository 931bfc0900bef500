/*
 * Binds the search EditText, the TagView and the RecyclerView of AddTagActivity from the inflated
 * layout and clears them on unbind. A missing view or a view of the wrong type makes the
 * constructor fail.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import me.kaede.tagview.TagView;

public class AddTagActivity_ViewBinding implements Unbinder {
    private AddTagActivity target;

    public AddTagActivity_ViewBinding(AddTagActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.flTags = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'flTags'", TagView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddTagActivity target = this.target;
        // A second unbind throws because the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.flTags = null;
        target.recyclerview = null;
    }
}
