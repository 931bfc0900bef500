/*
 * Butter Knife binding for LiveFragment: the base class binds its own fields first, then
 * mRecyclerView is bound. On unbind this field is set to null before the base unbinds.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class LiveFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;

    // A second unbind throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The base bindings are cleared last, after this class's own field.
    super.unbind();
  }
}
