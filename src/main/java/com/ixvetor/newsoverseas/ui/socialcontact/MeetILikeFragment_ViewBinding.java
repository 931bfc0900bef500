/*
 * Finds the empty-state layout and the list in the inflated view and stores them on the fragment.
 * unbind clears both fields and throws if called twice.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MeetILikeFragment_ViewBinding implements Unbinder {
  private MeetILikeFragment target;

  public MeetILikeFragment_ViewBinding(MeetILikeFragment target, View source) {
    this.target = target;

    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetILikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMessage = null;
    target.mRecyclerView = null;
  }
}
