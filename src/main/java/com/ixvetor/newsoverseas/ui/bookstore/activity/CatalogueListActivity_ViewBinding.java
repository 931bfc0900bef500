/*
 * Binds CatalogueListActivity's tv_chapter field after the super constructor has bound the base
 * class's fields. unbind clears this field before delegating to the base binding. A second unbind
 * throws because target is cleared by the first.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class CatalogueListActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
    private CatalogueListActivity target;

    public CatalogueListActivity_ViewBinding(CatalogueListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_chapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
    }

    @Override
    public void unbind() {
        CatalogueListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_chapter = null;
            super.unbind();
        }
    }
}
