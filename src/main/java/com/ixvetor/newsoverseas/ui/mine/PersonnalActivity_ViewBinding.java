/*
 * Binds fl_container from the layout into PersonnalActivity and clears it again on unbind().
 * findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class PersonnalActivity_ViewBinding implements Unbinder {
  private PersonnalActivity target;

  public PersonnalActivity_ViewBinding(PersonnalActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonnalActivity target = this.target;
    // A second unbind() throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
