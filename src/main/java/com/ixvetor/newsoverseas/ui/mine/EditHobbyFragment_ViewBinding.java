/*
 * Binds EditHobbyFragment's RecyclerView by id when constructed. unbind clears the field and the
 * target, so a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class EditHobbyFragment_ViewBinding implements Unbinder {
  private EditHobbyFragment target;

  public EditHobbyFragment_ViewBinding(EditHobbyFragment target, View source) {
    this.target = target;

    target.rvHobby = Utils.findRequiredViewAsType(source, R.id.rv_hobby, "field 'rvHobby'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditHobbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHobby = null;
  }
}
