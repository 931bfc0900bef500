/*
 * Attaches SetAdministratorActivity's search box and member list fields to the views with matching
 * ids under the given root, failing if a view is missing or has the wrong type. unbind clears
 * those fields, and it may run only once.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class SetAdministratorActivity_ViewBinding implements Unbinder {
  private SetAdministratorActivity target;

  public SetAdministratorActivity_ViewBinding(SetAdministratorActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetAdministratorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerview = null;
  }
}
