/*
 * Binds CategoryMoreListActivity's no-data placeholder on top of the base pull activity's
 * bindings, and clears it again on unbind.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class CategoryMoreListActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private CategoryMoreListActivity target;

  public CategoryMoreListActivity_ViewBinding(CategoryMoreListActivity target, View source) {
    // The base binding runs first, so inherited views are bound before this class's own field.
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a LinearLayout.
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryMoreListActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_no_data = null;

    // The own field is cleared before the base binding releases the inherited views.
    super.unbind();
  }
}
