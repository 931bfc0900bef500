/*
 * Binds the activity's fl_container FrameLayout from the given root view and clears it on unbind;
 * findRequiredViewAsType throws if the id is missing or the view has another type.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CommunitySearchActivity_ViewBinding implements Unbinder {
  private CommunitySearchActivity activity;

  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity activity, View view) {
    this.activity = activity;

    activity.fl_container = Utils.findRequiredViewAsType(view, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CommunitySearchActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is nulled first, so a second unbind call hits the exception above.
    activity = null;

    target.fl_container = null;
  }
}
