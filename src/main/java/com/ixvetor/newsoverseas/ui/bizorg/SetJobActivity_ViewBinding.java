/*
 * Attaches SetJobActivity's search box, member list and job name field to the views with matching
 * ids under the given root, failing if a view is missing or has the wrong type. unbind clears all
 * three fields and may run only once.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class SetJobActivity_ViewBinding implements Unbinder {
  private SetJobActivity target;

  public SetJobActivity_ViewBinding(SetJobActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ed_job_name = Utils.findRequiredViewAsType(source, R.id.ed_job_name, "field 'ed_job_name'", EditText.class);
  }

  @Override
  public void unbind() {
    SetJobActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerview = null;
    target.ed_job_name = null;
  }
}
