/*
 * Binds the activity's recyclerview field to the R.id.recyclerview view in the source layout and
 * clears it again on unbind, which throws if called a second time.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AllChildChannelAcitivity_ViewBinding implements Unbinder {
  private AllChildChannelAcitivity target;

  public AllChildChannelAcitivity_ViewBinding(AllChildChannelAcitivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllChildChannelAcitivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerview = null;
  }
}
